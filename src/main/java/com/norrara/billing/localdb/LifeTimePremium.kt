/*
 * A Room row that allows a new purchase only while entitled is false.
 */
package com.norrara.billing.localdb

import androidx.room.Entity

@Entity(tableName = "lifetime_premium_data")
data class LifeTimePremium(val entitled:Boolean): Entitlement() {
    override fun mayPurchase() = !entitled
}
