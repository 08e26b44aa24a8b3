package com.ixnerex.ingrid.data.insta.net.model.signin

import com.google.gson.annotations.SerializedName

/**
 * expiresIn is in seconds.
 */
data class LongTermTokenResp(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null
)
