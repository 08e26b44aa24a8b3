/*
 * A photo's author: name and portfolio address, each null when absent.
 */
package com.ixnerex.ingrid.data.unsplash.net.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("name") val name: String? = null,
    @SerializedName("portfolio_url") val portfolioUrl: String? = null
)
