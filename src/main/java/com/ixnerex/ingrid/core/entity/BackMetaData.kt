/*
 * Holds optional identifiers and a media URL, each defaulting to null.
 */
package com.ixnerex.ingrid.core.entity

data class BackMetaData(
    val clientPostId: String? = null,
    val mediaUrl:String? = null,
    val serverPostId: String? = null,
    val instaPostId: String? = null,
)
