/*
 * Shared zero-argument handler. Both invoke and onInvoke do no work beyond returning Unit to the
 * caller.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IngridRoundButtonLambda1 extends Lambda implements Function0 {
    public static final IngridRoundButtonLambda1 INSTANCE = new IngridRoundButtonLambda1();

    IngridRoundButtonLambda1() {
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
