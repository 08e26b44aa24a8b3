/*
 * Gson binds the JSON "count" field here, and it stays null when absent.
 */
package com.ixnerex.ingrid.data.insta.net.model

import com.google.gson.annotations.SerializedName

data class EdgeFollow(
    @SerializedName("count") val count: Int? = null
)
