/*
 * Backs NotificationScheduler with WorkManager. Scheduling enqueues a delayed one-time work under
 * a name built from the post id, and cancelling cancels by that same name.
 */
package com.ixnerex.ingrid.utils.scheduler

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

/**
 * One unique work per post, named after its id, runs ShowNotificationWorker with input "id".
 */
class NotificationSchedulerIml(private val context: Context) : NotificationScheduler {

    override fun scheduleNotification(path: String, delaySeconds: Long, postId: Long) {
        val request = OneTimeWorkRequestBuilder<ShowNotificationWorker>()
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .setInputData(workDataOf("id" to postId))
            .addTag(path)
            .build()
        // REPLACE drops any pending work of the same name. For example, rescheduling post 42 with
        // a delay of 60 leaves one work, due 60 s from now.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workName(postId), ExistingWorkPolicy.REPLACE, request)
    }

    override fun cancelNotification(postId: Long) {
        WorkManager.getInstance(context).cancelUniqueWork(workName(postId))
    }

    private fun workName(postId: Long) = "post_notification_$postId"
}
