/*
 * Gson response wrapper around the url-carrying Data class in this package.
 */
package com.ixnerex.ingrid.data.posts.net.model.uploadurl

import com.google.gson.annotations.SerializedName

data class GetNewUrlResp(
    @SerializedName("data")
    val data: Data? = null
)
