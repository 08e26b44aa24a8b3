/*
 * Returns the fixed price text "$4.99" whatever details are passed, including null.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.norrara.billing.localdb.AugmentedSkuDetails

class BuyNowPriceLabel : (AugmentedSkuDetails?) -> String {
    override fun invoke(details: AugmentedSkuDetails?): String = "$4.99"
}
