/*
 * One photo as Gson reads it; a key missing from the JSON leaves its field null.
 */
package com.ixnerex.ingrid.data.unsplash.net.model

import com.google.gson.annotations.SerializedName

data class PhotoItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("urls") val urls: Urls? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("links") val links: Links? = null
)
