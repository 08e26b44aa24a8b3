/*
 * Gson request body with one key field, which Gson omits when null by default.
 */
package com.ixnerex.ingrid.data.posts.net.model.uploadurl

import com.google.gson.annotations.SerializedName

data class GetNewUrlRequest(
    @SerializedName("key")
    val key: String? = null
)
