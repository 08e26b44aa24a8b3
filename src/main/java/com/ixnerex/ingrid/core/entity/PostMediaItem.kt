/*
 * Pairs a media path with a flag telling whether it is a video.
 */
package com.ixnerex.ingrid.core.entity

data class PostMediaItem(
    val path: String,
    val isVideo: Boolean,
)
