/*
 * Type-selection callback that accepts a SubsType and does nothing with it.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.ixnerex.ingrid.ui.feature.buy.SubsType

class BuyNowTypeSelectedCallback : (SubsType) -> Unit {
    override fun invoke(it: SubsType) {}
}
