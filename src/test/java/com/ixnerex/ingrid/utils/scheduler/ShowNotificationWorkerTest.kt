package com.ixnerex.ingrid.utils.scheduler

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.fcm.MyFirebaseMessagingService
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowNotificationWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    // The messaging service holds the app's repositories as its Hilt graph injects them
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    @Before
    fun workManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    @Test
    fun dueReminderShowsNotificationWhoseTapOpensThePostPreview() {
        val postId = runBlocking {
            val spaceId = service.spaceRepo.createSpace(IngridSpace(name = "Cafe"))
            service.postsRepo.createPost(
                IngridPost(0, listOf(PostMediaItem(photo(), false)), "Latte art", Calendar.getInstance(), IngridPostState.SCHEDULED, spaceId)
            )
        }

        assertEquals(WorkInfo.State.SUCCEEDED, runWhenDue(postId).state)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("🔥 Time for publishing!", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(Uri.parse("https://app.example/id/$postId"), tap.data)
        // The deep link is one MainActivity's intent filter takes
        val resolved = app.packageManager.queryIntentActivities(Intent(tap).setComponent(null).setPackage(app.packageName), 0)
        assertEquals(MainActivity::class.java.name, resolved.single().activityInfo.name)
    }

    private fun photo(): String = File(app.filesDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }.absolutePath

    /** Schedules the post as the app does, lets its delay pass and waits for the worker's result. */
    private fun runWhenDue(postId: Long): WorkInfo {
        NotificationSchedulerIml(app).scheduleNotification("post", 3600, postId)
        val workManager = WorkManager.getInstance(app)
        val id = workManager.getWorkInfosForUniqueWork("post_notification_$postId").get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(id)
        repeat(1500) {
            val info = workManager.getWorkInfoById(id).get()!!
            if (info.state.isFinished) return info
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        fail("the worker did not finish")
        throw IllegalStateException()
    }
}
