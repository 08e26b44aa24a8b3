package com.ixnerex.ingrid.data.insta.net.model.media

import com.google.gson.annotations.SerializedName

/**
 * One media item; timestamp is text like 2021-08-01T10:00:00+0000.
 */
data class DataItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("media_type") val mediaType: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("permalink") val permalink: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("media_url") val mediaUrl: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("timestamp") val timestamp: String? = null
)
