/*
 * Declares a private function taking an IngridPost whose body does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import com.ixnerex.ingrid.core.entity.IngridPost

private fun PhotoGridIngridPostClick(it: IngridPost) {
}
