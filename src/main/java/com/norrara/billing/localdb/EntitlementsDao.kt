/*
 * Room data access for the lifetime and subscription entitlement tables, with typed insert, update
 * and delete, observable reads and table-clearing queries. The vararg insert and update take the
 * abstract Entitlement type and route each element to its typed overload, so callers can pass
 * mixed entitlements in one call.
 */
package com.norrara.billing.localdb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface EntitlementsDao {
    @Insert
    fun insert(sunscription: Subscription)

    @Insert
    fun insert(lifeTimePremium: LifeTimePremium)

    @Update
    fun update(sunscription: Subscription)

    @Update
    fun update(lifeTimePremium: LifeTimePremium)

    @Delete
    fun delete(subscription: Subscription)

    @Delete
    fun delete(lifeTimePremium: LifeTimePremium)
    /**
     * Emits null while the table has no rows.
     */
    @Query("SELECT * FROM subscription_data")
    fun getSubscription(): Flow<Subscription?>

    @Query("SELECT * FROM lifetime_premium_data")
    fun getLifeTime(): Flow<LifeTimePremium?>

    @Query("DELETE FROM subscription_data")
    fun deleteAllsubscriptions()

    @Query("DELETE FROM lifetime_premium_data")
    fun deleteAllLifeTime()

    // Dispatches each entitlement to the insert for its concrete type
    fun insert(vararg entitlements:Entitlement){
        entitlements.forEach {
            // An Entitlement subclass other than these two matches neither branch and is skipped
            // without error.
            when(it){
                is LifeTimePremium ->{
                    // The smart cast selects the LifeTimePremium overload, so this does not
                    // recurse into the vararg insert.
                    insert(it)
                }
                is Subscription ->{
                    insert(it)
                }
            }
        }
    }

    // Dispatches each entitlement to the update for its concrete type
    fun update(vararg entitlements:Entitlement){
        entitlements.forEach {
            when(it){
                is LifeTimePremium ->{
                    update(it)
                }
                is Subscription ->{
                    update(it)
                }
            }
        }
    }
}
