/*
 * Defines the Room row for a post, tied to its space by spaceId and carrying its media, state and
 * sync metadata.
 */
package com.ixnerex.ingrid.data.posts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixnerex.ingrid.core.entity.BackMetaData
import com.ixnerex.ingrid.core.entity.BackSyncStatus
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.core.entity.PostNotificationType

import java.util.Calendar

/**
 * With autoGenerate, inserting an id of 0 lets Room assign a new one; sortIndex and
 * notificationType keep their defaults when not given.
 */
@Entity
data class DBIngridPost(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val files: List<PostMediaItem>,
    val text: String?,
    val date: Calendar,
    val postState: IngridPostState,
    val spaceId: Long,
    val placeHolder: Boolean,
    var sortIndex: Double = 0.0,
    var notificationType: PostNotificationType = PostNotificationType.NOTIFICATION,
    var backMetaData: BackMetaData,
    val backSyncStatus: BackSyncStatus,
)
