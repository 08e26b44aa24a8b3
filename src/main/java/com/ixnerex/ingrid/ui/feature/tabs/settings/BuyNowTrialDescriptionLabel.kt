/*
 * Returns the fixed text "3 day free trial, than $4.99", ignoring both the SKU map and the
 * selected type, even when the type is null.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.norrara.billing.localdb.AugmentedSkuDetails
import com.ixnerex.ingrid.ui.feature.buy.SubsType

class BuyNowTrialDescriptionLabel : (Map<SubsType, AugmentedSkuDetails>, SubsType?) -> String {
    override fun invoke(
        allSku: Map<SubsType, AugmentedSkuDetails>,
        subsType: SubsType?
    ): String = "3 day free trial, than $4.99"
}
