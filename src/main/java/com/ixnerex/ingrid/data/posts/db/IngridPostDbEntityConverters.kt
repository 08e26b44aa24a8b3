/*
 * Room type converters that store BackMetaData as a JSON text column and read it back.
 */
package com.ixnerex.ingrid.data.posts.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixnerex.ingrid.core.entity.BackMetaData

class IngridPostDbEntityConverters {

    @TypeConverter
    fun backMetaToString(value: BackMetaData): String {
        // A new Gson is made on each call. stringToBackMeta must be able to read whatever this
        // writes.
        return Gson().toJson(value)
    }

    /**
     * A null or unreadable column reads as an empty BackMetaData.
     */
    @TypeConverter
    fun stringToBackMeta(value: String?): BackMetaData {
        return try {
            // fromJson returns null for the JSON text null. The elvis turns that into an empty
            // BackMetaData as well.
            value?.let { Gson().fromJson(it, BackMetaData::class.java) } ?: BackMetaData()
        } catch (e: Exception) {
            BackMetaData()
        }
    }
}
