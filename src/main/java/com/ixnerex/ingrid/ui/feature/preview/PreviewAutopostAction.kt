/*
 * Packs a shared Compose MutableState flag and a notification-type callback into a plain () ->
 * Unit, so every reader of that state sees the collapse.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.runtime.MutableState

import com.ixnerex.ingrid.core.entity.PostNotificationType

private class PreviewAutopostAction(
    private val switchNotificationType: (PostNotificationType) -> Unit,
    private val expandedDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Close the dropdown, then switch to autopost.
        expandedDelegate.value = false
        switchNotificationType(PostNotificationType.AUTOPOST)
    }
}
