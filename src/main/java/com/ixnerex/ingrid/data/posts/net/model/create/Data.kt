/*
 * Gson model of a resource with an id, a type and attributes, each left null when its key is
 * absent from the JSON.
 */
package com.ixnerex.ingrid.data.posts.net.model.create

import com.google.gson.annotations.SerializedName
import com.ixnerex.ingrid.data.posts.net.model.Attributes

data class Data(
    @SerializedName("attributes")
    val attributes: Attributes? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null
)
