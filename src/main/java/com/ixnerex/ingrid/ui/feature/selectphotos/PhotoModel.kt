/*
 * Describes one selectable photo or video item; only path and bucket must be supplied.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos

import android.net.Uri

/**
 * fullUri falls back to path, while author fields default empty and dateTaken to zero.
 */
data class PhotoModel(
    val path: Uri,
    val bucket: Long?,
    val fullUri: Uri = path,
    val author: String = "",
    val authorUrl: String = "",
    val downloadTrackUrl: String = "",
    val isVideo: Boolean = false,
    val dateTaken: Long = 0,
)
