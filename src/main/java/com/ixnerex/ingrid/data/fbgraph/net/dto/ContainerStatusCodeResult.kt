/*
 * Holds an id and status code read by Gson; both are nullable, so callers must handle missing
 * values.
 */
package com.ixnerex.ingrid.data.fbgraph.net.dto

import com.google.gson.annotations.SerializedName

data class ContainerStatusCodeResult(
    @SerializedName("id")
    val id: String?,
    @SerializedName( "status_code")
    val statusCode: String?,
)
