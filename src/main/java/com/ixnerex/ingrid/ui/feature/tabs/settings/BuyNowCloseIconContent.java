/*
 * Draws a close IconButton that runs the stored onClose callback, or skips that work when the
 * Composer allows it; the icon comes from a shared singleton lambda.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class BuyNowCloseIconContent implements Function2<Composer, Integer, Unit> {
    private final Function0<Unit> onClose;
    private final int dirty;

    public BuyNowCloseIconContent(Function0<Unit> onClose, int dirty) {
        this.onClose = onClose;
        this.dirty = dirty;
    }

    @Override
    public Unit invoke(Composer composer, Integer i) {
        // Skip the group when the composer reports no changed inputs
        if ((i & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconButtonKt.IconButton(onClose, null, false, null,
                    ComposableSingletons$BuyNowKt.INSTANCE.getLambda_2$app_realLocalRelease(), composer,
                    dirty >> 9 & 0xe, 14);
        }
        return Unit.INSTANCE;
    }
}
