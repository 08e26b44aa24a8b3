/*
 * Shared click handler for the edit button. onInvoke has an empty body, so tapping that button
 * changes no state and triggers nothing.
 */
package com.ixnerex.ingrid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComposeComponentsSingletonLambda1Click extends Lambda implements Function0 {
    public static final ComposeComponentsSingletonLambda1Click INSTANCE = new ComposeComponentsSingletonLambda1Click();

    ComposeComponentsSingletonLambda1Click() {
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
