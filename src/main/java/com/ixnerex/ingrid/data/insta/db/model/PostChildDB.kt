/*
 * One item of a post's children, kept as JSON inside the parent row rather than in its own table.
 */
package com.ixnerex.ingrid.data.insta.db.model

import com.ixnerex.ingrid.core.entity.PostType

data class PostChildDB(
    val id: String,
    val mediaType: PostType,
    val permalink: String,
    val thumbnailUrl: String,
    val mediaUrl: String,
    val timestamp: Long
)
