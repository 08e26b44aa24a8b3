/*
 * One photo in a PhotosResp page. Any field the JSON leaves out stays null.
 */
package com.ixnerex.ingrid.data.pexels.net.model

import com.google.gson.annotations.SerializedName

data class PhotosItem(
	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("photographer")
	val photographer: String? = null,

	@SerializedName("photographer_url")
	val photographerUrl: String? = null,

	@SerializedName("src")
	val src: Src? = null
)
