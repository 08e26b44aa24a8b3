/*
 * Trial label that ignores its details, type and annual arguments and returns "3 day trial" in
 * every case.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.norrara.billing.localdb.AugmentedSkuDetails
import com.ixnerex.ingrid.ui.feature.buy.SubsType

class BuyNowTrialLabel : (AugmentedSkuDetails?, SubsType, Boolean) -> String {
    override fun invoke(
        details: AugmentedSkuDetails?,
        type: SubsType,
        annual: Boolean
    ): String = "3 day trial"
}
