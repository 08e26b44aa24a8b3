package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostNotificationType
import java.util.Date

// Runs updateTime for a scheduled post that is not a plain notification, when it is either
// due within diff milliseconds or not an autopost; otherwise runs onOtherwise.
internal fun IngridPost.checkTime(
    diff: Long,
    updateTime: () -> Unit,
    onOtherwise: () -> Unit
) {
    // With a non-negative diff, an overdue post yields a negative gap and passes; any type other
    // than AUTOPOST skips the time test.
    if (postState == IngridPostState.SCHEDULED && notificationType != PostNotificationType.NOTIFICATION && (date.timeInMillis - Date().time <= diff || notificationType != PostNotificationType.AUTOPOST)) {
        updateTime()
    } else {
        onOtherwise()
    }
}
