/*
 * Shared callback that takes a key, the key of the item it is over and a ReplaceGravity. This
 * matches the argument shape of the drop report in DragItem6Lambda2.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DragItemLambda1 extends Lambda implements Function3 {
    public static final DragItemLambda1 INSTANCE = new DragItemLambda1();

    DragItemLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object obj) {
        invoke(p1, p2, (ReplaceGravity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Object it, Object overTheItemWithKey, ReplaceGravity replaceGravity) {
        // Does nothing except throw when the gravity is null.
        Intrinsics.checkNotNullParameter(replaceGravity, "g");
    }
}
