/*
 * A search response; results is null when the JSON lacks it.
 */
package com.ixnerex.ingrid.data.unsplash.net.model

import com.google.gson.annotations.SerializedName

data class SearchResp(
    @SerializedName("results") val results: List<PhotoItem>? = null
)
