/*
 * Captures a SubsType at construction and passes that same value to onNewTypeSelected on every
 * invocation.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.ixnerex.ingrid.ui.feature.buy.SubsType

class BuyNowTypeSelectAction(
    private val onNewTypeSelected: (SubsType) -> Unit,
    private val subsType: SubsType
) : () -> Unit {
    override fun invoke() {
        onNewTypeSelected(subsType)
    }
}
