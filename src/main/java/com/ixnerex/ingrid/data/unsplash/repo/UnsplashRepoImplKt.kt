/*
 * Converts a possibly null PhotoItem into an UnsplashPhoto. It returns null when the item, its id,
 * its full URL or its thumbnail URL is missing, while the photographer, author link and
 * download-tracking link fall back to empty strings.
 */
@file:JvmName("UnsplashRepoImplKt")

package com.ixnerex.ingrid.data.unsplash.repo

import com.ixnerex.ingrid.core.entity.unsplash.UnsplashPhoto
import com.ixnerex.ingrid.data.unsplash.net.model.PhotoItem

fun PhotoItem?.toEntity(): UnsplashPhoto? {
    val item = this ?: return null
    val id = item.id ?: return null
    val img = item.urls?.full ?: return null
    val thumb = item.urls.thumb ?: return null
    return UnsplashPhoto(
        id = id,
        url = img,
        previewUrl = thumb,
        photoGrapher = item.user?.name ?: "",
        authorUrl = item.user?.portfolioUrl ?: "",
        downloadTrackUrl = item.links?.downloadLocation ?: ""
    )
}
