package com.ixnerex.ingrid.utils.scheduler

/**
 * Schedules the reminder (or on-device autopost) of a post.
 */
interface NotificationScheduler {

    /**
     * Replaces any pending notification of the same post.
     */
    fun scheduleNotification(path: String, delaySeconds: Long, postId: Long)

    fun cancelNotification(postId: Long)
}
