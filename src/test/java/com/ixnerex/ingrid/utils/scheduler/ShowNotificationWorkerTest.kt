/*
 * Runs the scheduled-post worker through WorkManager's test driver against the shared stub
 * servers. It covers the reminder notification, automatic publishing of a photo or video, polling
 * of a video container, and the failure paths. Each test stores a space and a scheduled post
 * through the repositories of a created MyFirebaseMessagingService. runWhenDue then schedules the
 * work as the app does, marks its delay met and polls until the work finishes. A space with an
 * Instagram user id and token leads to publishing on the stub account's feed; a plain space gets a
 * reminder notification. Some tests point the Graph base URL, through a system property, at a
 * GraphReporting server that answers status checks with a fixed status.
 */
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
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.fcm.MyFirebaseMessagingService
import com.ixnerex.ingrid.stubs.Call
import com.ixnerex.ingrid.stubs.Reply
import com.ixnerex.ingrid.stubs.StubServer
import com.ixnerex.ingrid.stubs.Stubs
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    /**
     * The media list of the stub account behind INSTA_ID; the tests read the newest publication as
     * its first element.
     */
    private val feed get() = Stubs.accounts.account(INSTA_ID)!!.media

    /**
     * Every notification posted, read through the NotificationManager shadow.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        Stubs.start()
        // Replaces WorkManager with the test implementation, built from the app's own
        // configuration, so workers are created as in the app.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    @Test
    fun dueReminderShowsNotificationWhoseTapOpensThePostPreview() {
        val postId = post(IngridSpace(name = "Cafe"), photo(), false)

        assertEquals(WorkInfo.State.SUCCEEDED, runWhenDue(postId).state)

        val notification = notifications.single()
        assertEquals("🔥 Time for publishing!", notification.extras.getString(Notification.EXTRA_TITLE))
        // The content intent's saved intent carries the deep link built from the post id.
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(Uri.parse("https://app.example/id/$postId"), tap.data)
        // The deep link is one MainActivity's intent filter takes
        val resolved = app.packageManager.queryIntentActivities(Intent(tap).setComponent(null).setPackage(app.packageName), 0)
        assertEquals(MainActivity::class.java.name, resolved.single().activityInfo.name)

        // A reminder whose image is gone still shows, without the picture
        assertEquals(WorkInfo.State.SUCCEEDED, runWhenDue(post(IngridSpace(name = "Cafe"), File(app.filesDir, "gone.jpg").path, false)).state)
        // Both reminders were posted, so the second one counts even though its image file does not
        // exist.
        assertEquals(2, notifications.size)
    }

    @Test
    fun dueAutopostIsUploadedPublishedNotifiedAndRemoved() {
        val postId = post(autopostSpace(), photo(), false)

        assertEquals(WorkInfo.State.SUCCEEDED, runWhenDue(postId).state)

        // The newest item in the stub feed carries the post's caption.
        assertEquals("Latte art", feed.first().caption)
        assertEquals("\uD83E\uDD16 Post published!", notifications.single().extras.getString(Notification.EXTRA_TITLE))
        // A published post is deleted from storage.
        assertNull(runBlocking { service.postsRepo.getPostById(postId).first() })
    }

    @Test
    fun videoContainerStillInProgressIsPolledUntilFinished() {
        // The first status check answers IN_PROGRESS and later checks fall through to the normal
        // Graph stub, so the worker must poll again to finish.
        System.setProperty("ingrid.server.graph.facebook.com", GraphReporting("IN_PROGRESS", 1).start().baseUrl)
        // A short byte file saved as .mp4; the video flag sends it down the video container path.
        val postId = post(autopostSpace(), video(byteArrayOf(0, 0, 0, 24, 'f'.code.toByte())), true)

        assertEquals(WorkInfo.State.SUCCEEDED, runWhenDue(postId).state)

        assertEquals("VIDEO", feed.first().mediaType)
    }

    @Test
    fun failedUploadOrContainerLeavesThePostAndFailsTheWork() {
        // A baseline, so only the effect of these two posts is measured.
        val published = feed.size
        // An empty file: the back end refuses the upload
        val notUploaded = post(autopostSpace(), video(ByteArray(0)), true)
        assertEquals(WorkInfo.State.FAILED, runWhenDue(notUploaded).state)

        // With Int.MAX_VALUE checks, every status request reports ERROR.
        System.setProperty("ingrid.server.graph.facebook.com", GraphReporting("ERROR", Int.MAX_VALUE).start().baseUrl)
        val notProcessed = post(autopostSpace(), video(byteArrayOf(1, 2, 3)), true)
        assertEquals(WorkInfo.State.FAILED, runWhenDue(notProcessed).state)

        // Neither post reached the feed, no notification was shown, and both posts are still
        // stored.
        assertEquals(published, feed.size)
        assertTrue(notifications.isEmpty())
        runBlocking {
            assertNotNull(service.postsRepo.getPostById(notUploaded).first())
            assertNotNull(service.postsRepo.getPostById(notProcessed).first())
        }
    }

    /** The Graph stub, whose containers report [status] at their first [times] status checks. */
    private class GraphReporting(val status: String, var times: Int) : StubServer() {
        /**
         * times-- > 0 compares before decrementing. With times 1, the first status request gets
         * the fixed status and later ones go to Stubs.graph. Requests of any other kind always go
         * to Stubs.graph.
         */
        override fun handle(call: Call): Reply =
            if (call.query["fields"] == "status_code" && times-- > 0) Reply.json(mapOf("id" to call.path.last(), "status_code" to status))
            else Stubs.graph.handle(call)
    }

    /**
     * The token's expiry is set 86 400 000 ms, one day, after the current time.
     */
    private fun autopostSpace() = IngridSpace(name = "Sunny", instaUserId = INSTA_ID, fbToken = FbToken(FB_TOKEN, System.currentTimeMillis() + 86_400_000))

    /**
     * Creates the space, then a SCHEDULED post in it with caption "Latte art" and one media item,
     * and returns the post id.
     */
    private fun post(space: IngridSpace, path: String, isVideo: Boolean): Long = runBlocking {
        val spaceId = service.spaceRepo.createSpace(space)
        service.postsRepo.createPost(
            IngridPost(0, listOf(PostMediaItem(path, isVideo)), "Latte art", Calendar.getInstance(), IngridPostState.SCHEDULED, spaceId)
        )
    }

    /**
     * A real 120×90 JPEG, so the worker has a decodable image to handle.
     */
    private fun photo(): String = File(app.filesDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }.absolutePath

    /**
     * The byte count in the file name keeps videos of different sizes from overwriting each other.
     */
    private fun video(bytes: ByteArray): String = File(app.filesDir, "clip${bytes.size}.mp4").apply { writeBytes(bytes) }.absolutePath

    /** Schedules the post as the app does, lets its delay pass and waits for the worker's result. */
    private fun runWhenDue(postId: Long): WorkInfo {
        // Schedules with a 3600 delay under the unique name post_notification_<postId>; the test
        // driver then marks the delay met instead of waiting it out.
        NotificationSchedulerIml(app).scheduleNotification("post", 3600, postId)
        val workManager = WorkManager.getInstance(app)
        val id = workManager.getWorkInfosForUniqueWork("post_notification_$postId").get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(id)
        // Up to 1500 rounds of 20 ms, about 30 seconds in all, idling the main looper each round
        // so work posted there can run.
        repeat(1500) {
            val info = workManager.getWorkInfoById(id).get()!!
            if (info.state.isFinished) return info
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        fail("the worker did not finish")
        // fail always throws, so this line only gives the function an end of type Nothing.
        throw IllegalStateException()
    }

    private companion object {
        const val INSTA_ID = "17841400000000001"
        const val FB_TOKEN = "EAAstubSunnyOwnerToken0001"
    }
}
