/*
 * Holds an Instagram user's profile fields and counts as parsed from JSON. Every property has a
 * default: zero for numbers and empty text for strings.
 */
package com.ixnerex.ingrid.data.fbgraph.net.dto

import com.google.gson.annotations.SerializedName

data class IgUserInfo(
    @SerializedName("followers_count") val followersCount: Int = 0,
    @SerializedName("follows_count") val followsCount: Int = 0,
    @SerializedName("id") val id: String = "",
    @SerializedName("ig_id") val igId: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("profile_picture_url") val profilePictureUrl: String = "",
    @SerializedName("username") val username: String = "",
    @SerializedName("media_count") val mediaCount: Int = 0,
    @SerializedName("biography") val biography: String = ""
)
