/*
 * Describes a space with its name, feed layout, user id, token and settings; empty() leaves all
 * but the name at their defaults.
 */
package com.ixnerex.ingrid.core.entity

data class IngridSpace(
    val id: Long = 0,
    val name: String,
    val layout: FeedLayout = FeedLayout.INSTAFEED,
    val instaUserId: String = "0",
    val fbToken: FbToken = FbToken.empty(),
    val settings: IngridSpaceSettings = IngridSpaceSettings(),
) {
    companion object {
        fun empty() = IngridSpace(name = "")
    }
}
