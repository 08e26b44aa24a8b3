package com.ixnerex.ingrid.ui.feature.buy

import com.norrara.billing.SKUProvider

/**
 * Monthly and yearly plans are subscriptions; lifetime is a one-time product. Nothing is consumable.
 */
class IngridSKUProvider : SKUProvider {
    override fun consumableSkus(): List<String> = listOf()
    override fun subsSkus(): List<String> = listOf(Skushki.MONTH, Skushki.YEAR)
    override fun inappSkus(): List<String> = listOf(Skushki.LIFETIME)
}
