/*
 * Declares a private function taking no arguments whose body does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

private fun FloatNavBarItemEmpty() {
}
