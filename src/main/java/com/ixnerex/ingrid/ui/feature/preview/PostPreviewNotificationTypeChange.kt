/*
 * Adapts PreviewVM to a (PostNotificationType) -> Unit callback by passing each received type
 * unchanged to switchPostNotificationType.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.PostNotificationType

internal class PostPreviewNotificationTypeChange(val vm: PreviewVM): (PostNotificationType) -> Unit {
    override fun invoke(it: PostNotificationType) {
        vm.switchPostNotificationType(it)
    }

}
