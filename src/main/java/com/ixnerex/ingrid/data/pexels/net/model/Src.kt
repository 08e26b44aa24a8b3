/*
 * Holds the image URL variants of one photo as Gson reads them from JSON, each nullable and null
 * when absent.
 */
package com.ixnerex.ingrid.data.pexels.net.model

import com.google.gson.annotations.SerializedName

/**
 * A photo survives toEntity only if both original and large are present.
 */
data class Src(
	@SerializedName("small")
	val small: String? = null,

	@SerializedName("original")
	val original: String? = null,

	@SerializedName("large")
	val large: String? = null,

	@SerializedName("tiny")
	val tiny: String? = null,

	@SerializedName("medium")
	val medium: String? = null,

	@SerializedName("large2x")
	val large2x: String? = null,

	@SerializedName("portrait")
	val portrait: String? = null,

	@SerializedName("landscape")
	val landscape: String? = null
)
