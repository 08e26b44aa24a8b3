/*
 * Declares a private function taking an InstaPost whose body does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.core.entity.InstaPost

private fun PhotoGridInstaPostClick(it: InstaPost) {
}
