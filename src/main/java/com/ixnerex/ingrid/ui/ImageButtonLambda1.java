/*
 * Singleton click handler with an empty body. Invoking it only returns Unit and leaves all state
 * unchanged.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageButtonLambda1 extends Lambda implements Function0 {
    public static final ImageButtonLambda1 INSTANCE = new ImageButtonLambda1();

    ImageButtonLambda1() {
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
