/*
 * Gson body for creating a post: media type, caption, publication date, media URL and a
 * client-side id, all optional strings.
 */
package com.ixnerex.ingrid.data.posts.net.model.create

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin field postId is written as client_post_id, not post_id.
 */
data class CreatePostRequest(
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("publication_date")
    val publicationDate: String? = null,
    @SerializedName("media_url")
    val mediaUrl: String? = null,
    @SerializedName("client_post_id")
    val postId: String? = null
)
