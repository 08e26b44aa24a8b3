/*
 * Closed set of bottom sheet contents: a singleton for space settings, or media selection carrying
 * a post id that defaults to -1.
 */
package com.ixnerex.ingrid.ui.feature.tabs.home

sealed class BottomSheetContentType {
    object SpaceSettings : BottomSheetContentType()
    data class SelectMedia(val editPostId: Long = -1) : BottomSheetContentType()
}
