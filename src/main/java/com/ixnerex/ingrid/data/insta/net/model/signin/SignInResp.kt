package com.ixnerex.ingrid.data.insta.net.model.signin

import com.google.gson.annotations.SerializedName

/**
 * Short-lived token of the user who signed in.
 */
data class SignInResp(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("user_id") val userId: String? = null
)
