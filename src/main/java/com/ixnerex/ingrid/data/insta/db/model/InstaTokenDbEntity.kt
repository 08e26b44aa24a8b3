package com.ixnerex.ingrid.data.insta.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One token per Instagram user; expireAt is epoch millis.
 */
@Entity(tableName = "insta_token")
class InstaTokenDbEntity(
    @PrimaryKey val userId: String,
    val token: String,
    val expireAt: Long
)
