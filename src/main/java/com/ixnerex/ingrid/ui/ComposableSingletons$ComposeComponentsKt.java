/*
 * Holds two composable lambdas that are created once when the class loads and shared by every
 * caller, so composition reuses the same instances. lambda_2 draws a Surface whose content is
 * lambda_1, which draws the edit button.
 */
package com.ixnerex.ingrid.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ComposeComponentsKt {
    public static final ComposableSingletons$ComposeComponentsKt INSTANCE = new ComposableSingletons$ComposeComponentsKt();
    /**
     * composableLambdaInstance wraps the block under a fixed group key, with tracking off.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985532383,
            false, ComposeComponentsSingletonLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-985532403,
            false, ComposeComponentsSingletonLambda2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_realLocalRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_realLocalRelease() {
        return lambda_2;
    }
}
