package com.norrara.billing.localdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.billingclient.api.Purchase

@Entity(tableName = "purchase_data")
class CachedPurchase(val data: Purchase) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo
    val purchaseToken: String = data.purchaseToken
    @ColumnInfo
    val sku:String = data.skus.first()

    /**
     * Equal to another CachedPurchase that wraps an equal Purchase, or to that Purchase itself.
     */
    override fun equals(other: Any?): Boolean {
        return when (other){
            is CachedPurchase -> this.data == other.data
            is Purchase -> this.data == other
            else -> false
        }
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
