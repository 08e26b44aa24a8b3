/*
 * Wraps a single carousel flag in a data class, so it gets equality and copy.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

data class CarouselWrapper(
    val carousel: Boolean
)
