/*
 * Singleton zero-argument handler. invoke delegates to an empty onInvoke, so a call has no effect
 * other than returning Unit.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IngridRoundButtonOutlinedLambda1 extends Lambda implements Function0 {
    public static final IngridRoundButtonOutlinedLambda1 INSTANCE = new IngridRoundButtonOutlinedLambda1();

    IngridRoundButtonOutlinedLambda1() {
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
