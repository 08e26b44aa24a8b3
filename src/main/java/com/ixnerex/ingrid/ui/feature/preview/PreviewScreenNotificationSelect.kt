/*
 * Sets the shared expanded state to false and then passes the NOTIFICATION type to the given
 * switch callback, all in one selection action.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.runtime.MutableState
import com.ixnerex.ingrid.core.entity.PostNotificationType

private class PreviewScreenNotificationSelect(
    val switchNotificationType: (PostNotificationType) -> Unit,
    val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        switchNotificationType(PostNotificationType.NOTIFICATION)
    }

}
