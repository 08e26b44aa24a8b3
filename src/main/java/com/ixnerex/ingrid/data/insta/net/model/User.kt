/*
 * Gson maps a profile's JSON fields onto this class by their serialized names.
 */
package com.ixnerex.ingrid.data.insta.net.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent fields leave null instead of failing
 * the parse. Callers must null-check each property, including nested counts such as
 * edgeFollow?.count.
 */
data class User(
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("edge_follow") val edgeFollow: EdgeFollow? = null,
    @SerializedName("edge_followed_by") val edgeFollowedBy: EdgeFollowedBy? = null,
    @SerializedName("edge_owner_to_timeline_media") val edgeOwnerToTimelineMedia: EdgeOwnerToTimelineMedia? = null,
    @SerializedName("profile_pic_url_hd") val profilePicUrlHd: String? = null,
    @SerializedName("biography") val biography: String? = null,
    @SerializedName("external_url") val externalUrl: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("profile_pic_url") val profilePicUrl: String? = null,
    @SerializedName("username") val username: String? = null
)
