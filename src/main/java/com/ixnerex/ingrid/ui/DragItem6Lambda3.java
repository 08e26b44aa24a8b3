/*
 * Drag-move handler. It adds each drag delta to the running shiftX and shiftY totals and stores
 * the item's shifted center, in root coordinates, in position. DragItem6Lambda2 compares these
 * totals against half the item's size at drag end and then resets them to zero.
 */
package com.ixnerex.ingrid.ui;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DragItem6Lambda3 extends Lambda implements Function2 {
    final MutableState<PointF> $position;
    final MutableState<LayoutCoordinates> $positionState;
    final MutableState<Float> $shiftX;
    final MutableState<Float> $shiftY;

    DragItem6Lambda3(MutableState<PointF> $position, MutableState<LayoutCoordinates> $positionState, MutableState<Float> $shiftX, MutableState<Float> $shiftY) {
        super(2);
        this.$position = $position;
        this.$positionState = $positionState;
        this.$shiftX = $shiftX;
        this.$shiftY = $shiftY;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invokeWithDrag((PointerInputChange) p1, ((Offset) p2).unbox_impl());
        return Unit.INSTANCE;
    }

    public final void invokeWithDrag(PointerInputChange change, long dragAmount) {
        Rect boundsInRoot;
        Rect boundsInRoot2;
        Intrinsics.checkNotNullParameter(change, "change");
        // Consuming the change keeps other gesture handlers from reacting to the same pointer
        // movement.
        PointerEventKt.consumeAllChanges(change);
        // Deltas are summed, so shiftX is the total offset since the drag started, not since the
        // last event.
        ComposeComponentsKt._access$DragItem$lambda_11(this.$shiftX, ComposeComponentsKt._access$DragItem$lambda_10(this.$shiftX) + Offset.getX_impl(dragAmount));
        ComposeComponentsKt._access$DragItem$lambda_14(this.$shiftY, ComposeComponentsKt._access$DragItem$lambda_13(this.$shiftY) + Offset.getY_impl(dragAmount));
        // Current center of the dragged item in root coordinates
        float shiftX = ComposeComponentsKt._access$DragItem$lambda_10(this.$shiftX);
        float f = 0.0f;
        LayoutCoordinates layoutCoordinates = this.$positionState.getValue();
        // Missing coordinates count as a center of 0, and position then equals the raw shift.
        float f2 = (layoutCoordinates == null || (boundsInRoot2 = LayoutCoordinatesKt.boundsInRoot(layoutCoordinates)) == null) ? 0.0f : Offset.getX_impl(boundsInRoot2.getCenter_F1C5BW0());
        float shiftY = ComposeComponentsKt._access$DragItem$lambda_13(this.$shiftY);
        LayoutCoordinates layoutCoordinates2 = this.$positionState.getValue();
        if (!(layoutCoordinates2 == null || (boundsInRoot = LayoutCoordinatesKt.boundsInRoot(layoutCoordinates2)) == null)) {
            f = Offset.getY_impl(boundsInRoot.getCenter_F1C5BW0());
        }
        // Example: a center at (150, 300) with shifts of (40, -20) stores position (190, 280).
        this.$position.setValue(new PointF(shiftX + f2, shiftY + f));
    }
}
