/*
 * Composable body that draws an icon button labelled "Edit" whose click does nothing, unless
 * Compose lets it skip this recomposition.
 */
package com.ixnerex.ingrid.ui;

import androidx.compose.runtime.Composer;

import com.ixnerex.ingrid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposeComponentsSingletonLambda1 extends Lambda implements Function2 {
    public static final ComposeComponentsSingletonLambda1 INSTANCE = new ComposeComponentsSingletonLambda1();

    ComposeComponentsSingletonLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Generic entry point: it unboxes the Integer flags, delegates and returns Unit.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeComponentsKt.ImageButton_n82DnDo(null, R.drawable.ic_edit, "Edit", 0L,
                    (Function0) ComposeComponentsSingletonLambda1Click.INSTANCE, composer, 384, 9);
        }
    }
}
