/*
 * Top-level Gson response wrapper, with the user nested under graphql and null when missing.
 */
package com.ixnerex.ingrid.data.insta.net.model

import com.google.gson.annotations.SerializedName

data class GetUserProfileMetaResp(
    @SerializedName("graphql") val graphql: Graphql? = null
)
