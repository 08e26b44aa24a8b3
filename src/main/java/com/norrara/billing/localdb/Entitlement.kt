package com.norrara.billing.localdb

import androidx.room.PrimaryKey

/***
 * All entitlements have some kind of primary key, room binds these to database id's.
 */
abstract class Entitlement {
    /**
     * Defaults to 1, not 0, so Room stores id 1 instead of generating one.
     */
    @PrimaryKey(autoGenerate =  true)
    var id: Int = 1

    /**
     * This functions asks an entitlement, if it would allow a new corresponding purchase. So the function never verifies active existing entitlements, but
     * just if none already exist.
     */
    abstract fun mayPurchase(): Boolean
}
