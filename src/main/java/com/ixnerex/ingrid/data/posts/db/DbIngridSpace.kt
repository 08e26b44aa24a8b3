package com.ixnerex.ingrid.data.posts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout

/**
 * An id of 0 makes Room assign a new key on insert. fbToken and settings are stored as JSON
 * through Converters.
 */
@Entity
data class DbIngridSpace(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val layout: FeedLayout,
    val instaUserId: String,
    val fbToken: FbToken,
    val settings: DBIngridSpaceSettings,
)
