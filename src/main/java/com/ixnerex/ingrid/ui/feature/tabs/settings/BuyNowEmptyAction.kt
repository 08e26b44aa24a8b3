/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

class BuyNowEmptyAction : () -> Unit {
    override fun invoke() {}
}
