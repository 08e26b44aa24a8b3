/*
 * Carries one post's fields and passes its timestamp to Post as time.
 */
package com.ixnerex.ingrid.core.entity

data class InstaPost(
    val id:String,
    val userId: String,
    val mediaType: PostType,
    val caption: String,
    val permalink: String,
    val thumbnailUrl: String,
    val mediaUrl: String,
    val username: String,
    val timestamp: Long,
    val isHidden:Boolean,
    val children: List<PostChild>
 ) : Post(timestamp){

    companion object{
        /**
         * Placeholder post with empty strings, IMAGE type, time 0 and no children.
         */
        fun empty() = InstaPost("", "", PostType.IMAGE, "", "", "",
            "", "", 0L, false, emptyList())
    }
}
