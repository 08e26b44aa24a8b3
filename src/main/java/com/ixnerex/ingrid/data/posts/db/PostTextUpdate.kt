package com.ixnerex.ingrid.data.posts.db

/**
 * Partial DBIngridPost for IngridPostsDao.updatePostText: only the text of the row with this id
 * changes.
 */
data class PostTextUpdate(
    val id: Long,
    val text: String?,
)
