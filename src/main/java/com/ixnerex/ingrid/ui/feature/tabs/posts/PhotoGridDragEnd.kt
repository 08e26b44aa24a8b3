/*
 * Sets the shared drag-active flag to false; PhotoGridDragStart sets it true.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.runtime.MutableState

internal fun PhotoGridDragEnd(dragActiveDelegate: MutableState<Boolean>) {
    dragActiveDelegate.value = false
}
