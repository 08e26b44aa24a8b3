/*
 * Holds one space entry's title, subtitle and selected flag, with value equality from the data
 * class.
 */
package com.ixnerex.ingrid.ui.feature.tabs.home

data class SpaceItemData(
    val title: String,
    val subtitle: String,
    val selected: Boolean
)
