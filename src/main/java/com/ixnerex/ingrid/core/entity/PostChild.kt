/*
 * Immutable value holding one item's id, media type, permalink, thumbnail and media URLs, and a
 * timestamp.
 */
package com.ixnerex.ingrid.core.entity

data class PostChild(
    val id: String,
    val mediaType: PostType,
    val permalink: String,
    val thumbnailUrl: String,
    val mediaUrl: String,
    val timestamp: Long
)
