/*
 * Gson model for one resource: id and type strings plus a nested attributes object, typed as the
 * create package's post Attributes.
 */
package com.ixnerex.ingrid.data.posts.net.model

import com.google.gson.annotations.SerializedName
import com.ixnerex.ingrid.data.posts.net.model.create.Attributes

data class Data(

    @SerializedName("attributes")
    val attributes: Attributes? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null
)
