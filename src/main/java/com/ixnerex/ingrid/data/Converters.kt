/*
 * Room type converters that store tokens, space settings, media item lists and string lists as
 * Gson JSON text, and calendars as epoch milliseconds. Some reads fall back to defaults instead of
 * failing: an empty token, default settings or an empty list.
 */
package com.ixnerex.ingrid.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.data.posts.db.DBIngridSpaceSettings
import java.util.Calendar

class Converters {

    @TypeConverter
    fun stringToFbToken(value: String?): FbToken {
        val token: FbToken? = value?.let {
            Gson().fromJson(value, FbToken::class.java)
        }
        // A null column yields FbToken.empty() instead of null.
        return token ?: FbToken.empty()
    }

    @TypeConverter
    fun fbTokenToString(value: FbToken): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun saveSettings(value: DBIngridSpaceSettings): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun readSettins(value: String): DBIngridSpaceSettings {
        return try {
            // Malformed JSON is caught and replaced with default settings, so one bad row does not
            // fail the whole query.
            Gson().fromJson(value, object : TypeToken<DBIngridSpaceSettings>() {}.type)
        } catch (e: Exception) {
            DBIngridSpaceSettings()
        }
    }

    @TypeConverter
    fun saveListPostMediaItem(value: List<PostMediaItem>): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun readListPostMediaItem(value: String): List<PostMediaItem> {
        return try {
            Gson().fromJson(value, object : TypeToken<List<PostMediaItem>>() {}.type)
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    @TypeConverter
    fun saveList(value: List<String>): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun readList(value: String): List<String> {
        return try {
            Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Calendar = Calendar.getInstance().apply { value?.let { timeInMillis = it } }

    @TypeConverter
    fun dateToTimestamp(date: Calendar?): Long = date?.timeInMillis ?: System.currentTimeMillis()
}
