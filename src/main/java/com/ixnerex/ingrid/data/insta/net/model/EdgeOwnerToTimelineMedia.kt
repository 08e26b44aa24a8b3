/*
 * Carries the timeline media "count" from the JSON, or null if Gson finds none.
 */
package com.ixnerex.ingrid.data.insta.net.model

import com.google.gson.annotations.SerializedName

data class EdgeOwnerToTimelineMedia(
    @SerializedName("count") val count: Int? = null
)
