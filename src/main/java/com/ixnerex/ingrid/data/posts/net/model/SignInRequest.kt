/*
 * Gson body for sign-in: four nullable strings under snake_case keys; with Gson's default
 * settings, null fields are left out of the JSON.
 */
package com.ixnerex.ingrid.data.posts.net.model

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("expires_in")
    val expiresIn: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("push_token")
    val pushToken: String? = null
)
