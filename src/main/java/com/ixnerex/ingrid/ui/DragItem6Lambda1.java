/*
 * Drag-start handler. It ignores the start offset, marks the item as dragged, raises its z-order
 * flag and then notifies the caller.
 */
package com.ixnerex.ingrid.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DragItem6Lambda1 extends Lambda implements Function1 {
    /**
     * Shared Compose state that the drag-end handler in DragItem6Lambda2 sets back to false.
     */
    final MutableState<Boolean> $draggable;
    final Function0<Unit> $onDragStart;
    final MutableState<Boolean> $zorderState;

    DragItem6Lambda1(MutableState<Boolean> $zorderState, Function0<Unit> $onDragStart, MutableState<Boolean> $draggable) {
        super(1);
        this.$zorderState = $zorderState;
        this.$onDragStart = $onDragStart;
        this.$draggable = $draggable;
    }

    @Override
    public Object invoke(Object p1) {
        invokeWithOffset(((Offset) p1).unbox_impl());
        return Unit.INSTANCE;
    }

    public final void invokeWithOffset(long it) {
        ComposeComponentsKt._access$DragItem$lambda_17(this.$draggable, true);
        this.$zorderState.setValue(true);
        // Called last, so the callback already sees both flags set to true.
        this.$onDragStart.invoke();
    }
}
