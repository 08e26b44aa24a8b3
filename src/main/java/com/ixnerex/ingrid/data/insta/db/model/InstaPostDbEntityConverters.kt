/*
 * Room converters that store PostType as its ordinal and children as a Gson JSON array.
 */
package com.ixnerex.ingrid.data.insta.db.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnerex.ingrid.core.entity.PostType

class InstaPostDbEntityConverters {

    @TypeConverter
    fun toPostType(value: Int) = enumValues<PostType>()[value]

    @TypeConverter
    fun fromPostType(value: PostType) = value.ordinal

    @TypeConverter
    fun childrenToString(children: List<PostChildDB>) : String {
        return Gson().toJson(children)
    }


    @TypeConverter
    fun childrenFromString(str: String): List<PostChildDB> {
        // A blank column yields an empty list. The TypeToken keeps the element type that Gson
        // would otherwise lose.
        return if (str.isNotBlank()) {
            val type = object : TypeToken<ArrayList<PostChildDB>>() {}.type
            Gson().fromJson<List<PostChildDB>>(str, type)
        } else emptyList()
    }
}
