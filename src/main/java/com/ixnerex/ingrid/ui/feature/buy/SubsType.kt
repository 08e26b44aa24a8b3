package com.ixnerex.ingrid.ui.feature.buy

import android.content.Context

/**
 * The plans of the buy screen; asString is the period suffix shown after a price.
 */
enum class SubsType {
    MONTH, YEAR, LIFE;

    fun asString(context: Context) = when (this) {
        MONTH -> "/month"
        YEAR -> "/year"
        LIFE -> ""
    }
}

/**
 * The plan a sku id sells, or null for a sku that is not one of Skushki's.
 */
fun String.toSubsType(): SubsType? = when (this) {
    Skushki.MONTH -> SubsType.MONTH
    Skushki.YEAR -> SubsType.YEAR
    Skushki.LIFETIME -> SubsType.LIFE
    else -> null
}
