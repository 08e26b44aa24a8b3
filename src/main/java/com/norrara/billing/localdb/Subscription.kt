/*
 * Cached subscription entitlement; purchase is allowed only while not entitled.
 */
package com.norrara.billing.localdb

import androidx.room.Entity

@Entity(tableName = "subscription_data")
data class Subscription(val entitled:Boolean): Entitlement() {
    override fun mayPurchase() = !entitled
}
