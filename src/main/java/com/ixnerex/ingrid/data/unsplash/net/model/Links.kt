/*
 * Holds an Unsplash object's link URLs as Gson parses them, each field read from the JSON key in
 * its @SerializedName. Every field is nullable with a null default, so keys missing from a
 * response stay null; downloadLocation reads download_location.
 */
package com.ixnerex.ingrid.data.unsplash.net.model

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("followers") val followers: String? = null,
    @SerializedName("portfolio") val portfolio: String? = null,
    @SerializedName("following") val following: String? = null,
    @SerializedName("self") val self: String? = null,
    @SerializedName("html") val html: String? = null,
    @SerializedName("photos") val photos: String? = null,
    @SerializedName("likes") val likes: String? = null,
    @SerializedName("download") val download: String? = null,
    @SerializedName("download_location") val downloadLocation: String? = null
)
