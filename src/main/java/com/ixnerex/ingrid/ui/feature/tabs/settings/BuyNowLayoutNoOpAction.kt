/*
 * Does nothing when invoked, standing in wherever a () -> Unit action is required.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

class BuyNowLayoutNoOpAction : () -> Unit {
    override fun invoke() {}
}
