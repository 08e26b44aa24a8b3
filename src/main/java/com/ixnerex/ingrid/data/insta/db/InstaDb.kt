/*
 * Room database, schema version 2, holding posts, profiles, hide markers and tokens. It exposes
 * one DAO for content and one for tokens. The registered converters let Room store PostType values
 * and children lists in plain columns.
 */
package com.ixnerex.ingrid.data.insta.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixnerex.ingrid.data.insta.db.model.HiddenPostDbEntity
import com.ixnerex.ingrid.data.insta.db.model.InstaPostDbEntity
import com.ixnerex.ingrid.data.insta.db.model.InstaPostDbEntityConverters
import com.ixnerex.ingrid.data.insta.db.model.InstaProfileDbEntity
import com.ixnerex.ingrid.data.insta.db.model.InstaTokenDbEntity

@Database(
    entities = [InstaPostDbEntity::class, InstaProfileDbEntity::class, HiddenPostDbEntity::class, InstaTokenDbEntity::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(InstaPostDbEntityConverters::class)
abstract class InstaDb : RoomDatabase() {
    abstract fun instaDao(): InstaDao
    abstract fun tokenDao(): TokenDao
}
