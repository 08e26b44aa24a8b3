/*
 * Gson response wrapper whose data field stays null when the key is absent.
 */
package com.ixnerex.ingrid.data.posts.net.model.create

import com.google.gson.annotations.SerializedName

data class CreatePostResp(
    @SerializedName("data")
    val data: com.ixnerex.ingrid.data.posts.net.model.Data? = null
)
