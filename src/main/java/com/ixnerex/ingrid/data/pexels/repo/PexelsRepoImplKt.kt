/*
 * Maps one API photo item to a PexelsPhoto entity, or to null when required data is missing.
 */
@file:JvmName("PexelsRepoImplKt")

package com.ixnerex.ingrid.data.pexels.repo

import com.ixnerex.ingrid.core.entity.pexels.PexelsPhoto
import com.ixnerex.ingrid.data.pexels.net.model.PhotosItem

fun PhotosItem?.toEntity(): PexelsPhoto? {
    // Needs an id plus original and large URLs; a null receiver also returns null.
    if (this?.id == null || this.src?.original == null || this.src?.large == null) return null
    return PexelsPhoto(
        id = this.id,
        url = this.src.original,
        previewUrl = this.src.large,
        photoGrapher = this.photographer ?: "",
        authorUrl = this.photographerUrl ?: ""
    )
}
