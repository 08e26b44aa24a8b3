package com.ixnerex.ingrid.data.fbgraph.net.dto

import com.google.gson.annotations.SerializedName

/**
 * id is the published Instagram media.
 */
data class PublishContainerResponse(
    @SerializedName("id")
    val id: String?,
)
