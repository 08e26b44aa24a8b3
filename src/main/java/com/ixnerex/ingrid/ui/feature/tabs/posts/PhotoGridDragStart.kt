/*
 * Sets the shared drag-active flag to true; PhotoGridDragEnd sets it false.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.runtime.MutableState

internal fun PhotoGridDragStart(dragActiveDelegate: MutableState<Boolean>) {
    dragActiveDelegate.value = true
}
