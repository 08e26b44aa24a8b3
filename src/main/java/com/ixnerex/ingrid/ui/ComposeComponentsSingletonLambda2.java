/*
 * Composable body that draws a Surface with every optional argument left at its default and the
 * edit button lambda from ComposableSingletons as its content.
 */
package com.ixnerex.ingrid.ui;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposeComponentsSingletonLambda2 extends Lambda implements Function2 {
    public static final ComposeComponentsSingletonLambda2 INSTANCE = new ComposeComponentsSingletonLambda2();

    ComposeComponentsSingletonLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // lambda_1 is read through the singleton at composition time, after both static fields
            // have been set.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                    ComposableSingletons$ComposeComponentsKt.INSTANCE.getLambda_1$app_realLocalRelease(), composer, 0,
                    63);
        }
    }
}
