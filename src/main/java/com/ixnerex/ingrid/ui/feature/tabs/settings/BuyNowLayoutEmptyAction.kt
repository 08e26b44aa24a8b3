/*
 * Callback with an empty body, for places that need a () -> Unit but take no action.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

class BuyNowLayoutEmptyAction : () -> Unit {
    override fun invoke() {}
}
