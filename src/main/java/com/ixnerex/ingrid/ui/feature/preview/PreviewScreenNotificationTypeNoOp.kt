/*
 * Callback that accepts a notification type, ignores it and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.PostNotificationType

private object PreviewScreenNotificationTypeNoOp: (PostNotificationType)->Unit {
    override fun invoke(type: PostNotificationType) {
    }
}
