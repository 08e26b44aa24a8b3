/*
 * Purchase callback with an empty body; the given Purchase is ignored.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.android.billingclient.api.Purchase

class BuyNowPurchaseCallback : (Purchase) -> Unit {
    override fun invoke(it: Purchase) {}
}
