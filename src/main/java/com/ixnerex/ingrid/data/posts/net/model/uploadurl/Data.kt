/*
 * Gson payload holding a single url string, null if the key is missing.
 */
package com.ixnerex.ingrid.data.posts.net.model.uploadurl

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("url")
    val url: String? = null
)
