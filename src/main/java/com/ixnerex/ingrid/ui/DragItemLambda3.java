/*
 * Another singleton zero-argument callback with an empty body. Invoking it returns Unit and
 * nothing else reacts.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DragItemLambda3 extends Lambda implements Function0 {
    public static final DragItemLambda3 INSTANCE = new DragItemLambda3();

    DragItemLambda3() {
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
