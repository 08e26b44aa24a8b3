/*
 * Drag-end handler for one item. If a target key is recorded and the item moved far enough, it
 * reports the drop through the current dragCall function. The report carries this item's key, the
 * target key and the gravity. It then clears all drag state and calls onDragEnd. It shares shiftX,
 * shiftY, target, position, draggable and zorderState with the start and move handlers in
 * DragItem6Lambda1 and DragItem6Lambda3.
 */
package com.ixnerex.ingrid.ui;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DragItem6Lambda2 extends Lambda implements Function0 {
    final MutableState<Boolean> $draggable;
    /**
     * Key of the dragged item, passed as the first argument of the drop report.
     */
    final Object $key;
    /**
     * State that holds the drop callback. It is read at drop time, so the latest function is used.
     */
    final State $dragCall;
    final Function0<Unit> $onDragEnd;
    final MutableState<PointF> $position;
    final MutableState<LayoutCoordinates> $positionState;
    final MutableState<Float> $shiftX;
    final MutableState<Float> $shiftY;
    /**
     * Key of the item under the dragged one, or null when there is none, paired with the side of
     * it to drop on.
     */
    final MutableState<Pair<Object, ReplaceGravity>> $target;
    final MutableState<Boolean> $zorderState;

    DragItem6Lambda2(MutableState<Pair<Object, ReplaceGravity>> $target, MutableState<LayoutCoordinates> $positionState, Object $key, MutableState<Boolean> $zorderState, MutableState<PointF> $position, Function0<Unit> $onDragEnd, MutableState<Float> $shiftX, MutableState<Float> $shiftY, State $dragCall, MutableState<Boolean> $draggable) {
        super(0);
        this.$target = $target;
        this.$positionState = $positionState;
        this.$key = $key;
        this.$zorderState = $zorderState;
        this.$position = $position;
        this.$onDragEnd = $onDragEnd;
        this.$shiftX = $shiftX;
        this.$shiftY = $shiftY;
        this.$dragCall = $dragCall;
        this.$draggable = $draggable;
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        Rect boundsInRoot;
        Rect boundsInRoot2;
        if (this.$target.getValue().getFirst() != null) {
            // Report the drop once the item has moved past half of its width or height
            float abs = Math.abs(ComposeComponentsKt._access$DragItem$lambda_10(this.$shiftX));
            LayoutCoordinates layoutCoordinates = this.$positionState.getValue();
            float f = 0.0f;
            // Without layout coordinates the width counts as 0, so any non-zero horizontal shift
            // passes the check.
            float width = (layoutCoordinates == null || (boundsInRoot2 = LayoutCoordinatesKt.boundsInRoot(layoutCoordinates)) == null) ? 0.0f : boundsInRoot2.getWidth();
            // Example: width 200 and shiftX -120 give 120 > 100, so the drop is reported. A shiftX
            // of 80 falls through to the vertical test.
            if (abs > width / ((float) 2)) {
                ComposeComponentsKt._access$DragItem$lambda_7(this.$dragCall).invoke(this.$key, this.$target.getValue().getFirst(), this.$target.getValue().getSecond());
            } else {
                float abs2 = Math.abs(ComposeComponentsKt._access$DragItem$lambda_13(this.$shiftY));
                LayoutCoordinates layoutCoordinates2 = this.$positionState.getValue();
                if (!(layoutCoordinates2 == null || (boundsInRoot = LayoutCoordinatesKt.boundsInRoot(layoutCoordinates2)) == null)) {
                    f = boundsInRoot.getHeight();
                }
                // Reached only when the horizontal test failed, so one drag end reports a drop at
                // most once.
                if (abs2 > f / ((float) 2)) {
                    ComposeComponentsKt._access$DragItem$lambda_7(this.$dragCall).invoke(this.$key, this.$target.getValue().getFirst(), this.$target.getValue().getSecond());
                }
            }
        }
        // The reset runs whether or not a drop was reported: no shift, not dragging, normal
        // z-order and no target.
        ComposeComponentsKt._access$DragItem$lambda_11(this.$shiftX, 0.0f);
        ComposeComponentsKt._access$DragItem$lambda_14(this.$shiftY, 0.0f);
        ComposeComponentsKt._access$DragItem$lambda_17(this.$draggable, false);
        this.$zorderState.setValue(false);
        // The null key marks that no target is set, so the gravity stored here is never reported.
        this.$target.setValue(new Pair<>(null, ReplaceGravity.LEFT));
        this.$position.setValue(new PointF());
        // The caller is notified only after all shared state has been reset.
        this.$onDragEnd.invoke();
    }
}
