/*
 * Zero-argument handler kept as one shared instance. Its onInvoke body is empty, so invoking it
 * just returns Unit.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IngridRoundButtonWhiteLambda1 extends Lambda implements Function0 {
    public static final IngridRoundButtonWhiteLambda1 INSTANCE = new IngridRoundButtonWhiteLambda1();

    IngridRoundButtonWhiteLambda1() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
