package com.norrara.billing.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The billing cache: entitlements and sku details. One instance per application, so a write
 * through entitlementsDao reaches every flow read from it.
 */
@Database(
    entities = [AugmentedSkuDetails::class, Subscription::class, LifeTimePremium::class],
    version = 1,
    exportSchema = false
)
abstract class LocalBillingDb : RoomDatabase() {
    abstract fun entitlementsDao(): EntitlementsDao

    companion object {
        private const val DATABASE_NAME = "purchase_db"

        @Volatile
        private var INSTANCE: LocalBillingDb? = null
        private var app: Context? = null

        // A new Application (each Robolectric test has one) gets a new database.
        fun getInstance(context: Context): LocalBillingDb = synchronized(this) {
            INSTANCE?.takeIf { app === context.applicationContext }
                ?: Room.databaseBuilder(context.applicationContext, LocalBillingDb::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration() // Data is cache, so it is OK to delete
                    .build().also { INSTANCE = it; app = context.applicationContext }
        }
    }
}
