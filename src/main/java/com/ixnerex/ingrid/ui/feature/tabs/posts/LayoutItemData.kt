/*
 * Immutable layout entry; each field has a default, so any can be omitted.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

data class LayoutItemData(
	val imgResId: Int = 0,
	val title: String = "",
	val subtitle: String = "",
	val selected: Boolean = false,
)
