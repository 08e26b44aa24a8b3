package com.ixnerex.ingrid.ui.feature.buy

/**
 * The app's sku ids in Play Console.
 */
object Skushki {
    const val MONTH = "ingrid_premium_month"
    const val YEAR = "ingrid_premium_year"
    const val LIFETIME = "ingrid_premium_lifetime"

    val a_SKUS = listOf(MONTH, YEAR, LIFETIME)
}
