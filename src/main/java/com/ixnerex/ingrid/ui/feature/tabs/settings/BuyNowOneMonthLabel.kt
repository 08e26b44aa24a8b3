/*
 * Label function that ignores its SKU details, subscription type and annual flag and always
 * returns the fixed text "1 month".
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.norrara.billing.localdb.AugmentedSkuDetails
import com.ixnerex.ingrid.ui.feature.buy.SubsType

class BuyNowOneMonthLabel : (AugmentedSkuDetails?, SubsType, Boolean) -> String {
    override fun invoke(
        details: AugmentedSkuDetails?,
        type: SubsType,
        annual: Boolean
    ): String = "1 month"
}
