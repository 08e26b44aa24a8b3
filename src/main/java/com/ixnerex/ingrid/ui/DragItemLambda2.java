/*
 * Shared zero-argument callback with the same shape as the drag start and end callbacks. Calling
 * it only returns Unit.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DragItemLambda2 extends Lambda implements Function0 {
    public static final DragItemLambda2 INSTANCE = new DragItemLambda2();

    DragItemLambda2() {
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
