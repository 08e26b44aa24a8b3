package com.norrara.billing.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per sku, the primary key. priceMicros counts millionths: 1990000 means 1.99 in
 * currencyCode.
 */
@Entity(tableName = "augSkuDetails_Data")
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    @PrimaryKey
    val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String,
    val subscriptionPeriod: String?, //ISO 8601 duration string like "P1M" (for 1 month), "P1Y" (for 1 year) e.g. "P3M6D" (for 3 months and 6 days)
    val priceMicros: Long?,
    val currencyCode: String?
)
