/*
 * Gson model of a post's attributes: ids, media type and URLs, caption, publication date and
 * container fields, all nullable strings, so absent keys parse as null.
 */
package com.ixnerex.ingrid.data.posts.net.model.create

import com.google.gson.annotations.SerializedName

/**
 * clientPostId and postId are separate keys; CreatePostRequest sends its own postId under
 * client_post_id, which matches clientPostId here.
 */
data class Attributes(

    @SerializedName("client_post_id")
    val clientPostId: String? = null,

    @SerializedName("post_id")
    val postId: String? = null,

    @SerializedName("media_type")
    val mediaType: String? = null,

    @SerializedName("container_status")
    val containerStatus: String? = null,

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("publication_date")
    val publicationDate: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,

    @SerializedName("media_url")
    val mediaUrl: String? = null,

    @SerializedName("container_id")
    val containerId: String? = null
)
