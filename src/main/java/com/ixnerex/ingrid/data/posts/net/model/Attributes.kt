/*
 * Gson model for token attributes, mapping each snake_case JSON key to a nullable camelCase
 * string, so keys missing from the payload stay null.
 */
package com.ixnerex.ingrid.data.posts.net.model

import com.google.gson.annotations.SerializedName

data class Attributes(

    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("auth_token")
    val authToken: String? = null,

    @SerializedName("expires_in")
    val expiresIn: String? = null,

    @SerializedName("push_token")
    val pushToken: String? = null
)
