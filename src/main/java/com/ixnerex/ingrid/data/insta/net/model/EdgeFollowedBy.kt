/*
 * Gson maps the followed-by "count" field here, and a missing value remains null.
 */
package com.ixnerex.ingrid.data.insta.net.model

import com.google.gson.annotations.SerializedName

data class EdgeFollowedBy(
    @SerializedName("count") val count: Int? = null
)
