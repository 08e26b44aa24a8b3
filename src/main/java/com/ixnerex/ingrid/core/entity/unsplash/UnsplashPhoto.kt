/*
 * Photo record with a string id and two URLs; the photographer, author URL and download-tracking
 * URL default to empty strings when omitted.
 */
package com.ixnerex.ingrid.core.entity.unsplash

data class UnsplashPhoto(
    val id: String,
    val url: String,
    val previewUrl: String,
    val photoGrapher: String=String(),
    val authorUrl: String=String(),
    val downloadTrackUrl: String=String(),
)
