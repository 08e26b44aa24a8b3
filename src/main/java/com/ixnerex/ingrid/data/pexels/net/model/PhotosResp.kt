package com.ixnerex.ingrid.data.pexels.net.model

import com.google.gson.annotations.SerializedName

/**
 * One page of curated or found photos.
 */
data class PhotosResp(
	@SerializedName("photos")
	val photos: List<PhotosItem>? = null
)
