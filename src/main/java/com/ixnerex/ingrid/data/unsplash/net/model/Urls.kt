/*
 * A photo's full-size and thumbnail addresses; either may be null.
 */
package com.ixnerex.ingrid.data.unsplash.net.model

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("full") val full: String? = null,
    @SerializedName("thumb") val thumb: String? = null
)
