/*
 * Wraps onMakePurchase as a () -> Unit; each invocation calls it exactly once.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

class BuyNowMakePurchaseAction(
    private val onMakePurchase: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMakePurchase()
    }
}
