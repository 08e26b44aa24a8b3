/*
 * Photo record with an integer id and two URLs; the photographer and author URL default to empty
 * strings.
 */
package com.ixnerex.ingrid.core.entity.pexels

data class PexelsPhoto(
    val id: Int,
    val url: String,
    val previewUrl: String,
    val photoGrapher: String=String(),
    val authorUrl: String=String(),
)
