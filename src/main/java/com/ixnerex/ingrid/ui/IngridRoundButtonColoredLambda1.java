/*
 * Singleton zero-argument handler whose onInvoke is empty, so calling it through invoke changes
 * nothing and simply yields Unit.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IngridRoundButtonColoredLambda1 extends Lambda implements Function0 {
    public static final IngridRoundButtonColoredLambda1 INSTANCE = new IngridRoundButtonColoredLambda1();

    IngridRoundButtonColoredLambda1() {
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
