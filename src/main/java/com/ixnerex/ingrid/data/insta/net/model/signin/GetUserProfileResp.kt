/*
 * Reply of InstaApi.getUserProfile. Any field the JSON leaves out stays null.
 */
package com.ixnerex.ingrid.data.insta.net.model.signin

import com.google.gson.annotations.SerializedName

data class GetUserProfileResp(
    @SerializedName("id") val id: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("media_count") val mediaCount: Int? = null,
    @SerializedName("account_type") val accountType: String? = null
)
