package com.ixnerex.ingrid.data.fbgraph.net.dto

import com.google.gson.annotations.SerializedName

/**
 * id is the media container to publish or to poll.
 */
data class CreateContainerResponse(
    @SerializedName("id")
    val id: String,
)
