/*
 * Models a post with its media, text, date and sync metadata. The Post base reads
 * date.timeInMillis once, at construction, so later changes to the mutable Calendar leave that
 * time unchanged.
 */
package com.ixnerex.ingrid.core.entity

import java.util.Calendar

data class IngridPost(
    val postID: Long,
    val mediaList: List<PostMediaItem>,
    val text: String?,
    val date: Calendar,
    val postState: IngridPostState = IngridPostState.NONE,
    val spaceId: Long = 0L,
    var placeHolder: Boolean = false,
    var sortIndex: Double = 0.0,
    var notificationType: PostNotificationType = PostNotificationType.NOTIFICATION,
    var backMetaData: BackMetaData =BackMetaData(),
    var backSyncStatus : BackSyncStatus = BackSyncStatus.NONE,


) : Post(
    time = date.timeInMillis,
){
    fun autoPost(): Boolean {
        return notificationType == PostNotificationType.AUTOPOST
    }

    fun isCarousel(): Boolean {
        // A list with one item or none is not a carousel; two or more items are.
        return mediaList.size > 1
    }

    companion object{
        fun empty() = IngridPost(0L, listOf(), "", Calendar.getInstance())
    }
}
