/*
 * Sets a deep link that matches post URLs and captures the last path segment as instaPostId.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavDeepLinkDslBuilder

object DeepLinkUriPattern : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(p1: NavDeepLinkDslBuilder) {
        p1.uriPattern = "https://posts.example/{instaPostId}"
    }
}
