/*
 * A cached post row, one per id. Children are stored as JSON text through the converters, and
 * updateSessionId is what session pruning compares.
 */
package com.ixnerex.ingrid.data.insta.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixnerex.ingrid.core.entity.PostType

@Entity(tableName = "instapost")
class InstaPostDbEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val mediaType: PostType,
    val caption: String,
    val permalink: String,
    val thumbnailUrl: String,
    val mediaUrl: String,
    val username: String,
    val timestamp: Long,
    val updateSessionId: Long,
    val children: List<PostChildDB> = emptyList()
)
