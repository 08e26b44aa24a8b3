/*
 * Drives MyFirebaseMessagingService directly through handleIntent, with intents shaped like those
 * Firebase delivers. The first test sends a new token, then creates a space and a due post through
 * the service's own repositories. It waits on the stub back end for upload, sync and publication,
 * then pushes a data message naming the post's client id. It checks the notification's title and
 * link, and that the token reached a back-end sign-in. The second test pushes an unknown client id
 * and expects no notification. The local await polls with looper idling, much as the app-level
 * helpers do.
 */
package com.ixnerex.ingrid.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.core.entity.BackSyncStatus
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.stubs.BackEndStub
import com.ixnerex.ingrid.stubs.Stubs
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyFirebaseMessagingServiceTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The service is built and taken through onCreate once per test instance; both tests use it
     * directly.
     */
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /**
     * A getter, so each access reads the notifications the shadow NotificationManager has recorded
     * so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun pushForAPublishedPostShowsItsNotificationAndNewTokenGoesWithTheNextSignIn() {
        Stubs.start()
        // The token arrives before any space or post exists, so it can only reach the back end
        // with a later sign-in.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-7"))
        val postId = runBlocking {
            val spaceId = service.spaceRepo.createSpace(
                IngridSpace(name = "Sunny", instaUserId = "17841400000000001", fbToken = FbToken("EAAstubSunnyOwnerToken0001", System.currentTimeMillis() + 86_400_000))
            )
            val id = service.postsRepo.createPost(
                IngridPost(0, listOf(PostMediaItem(photo(), false)), "Window light", Calendar.getInstance(), IngridPostState.SCHEDULED, spaceId)
            )
            service.postsRepo.scheduleAutoPosting(service.postsRepo.getPostById(id).first()!!)
            id
        }
        // The app uploads and syncs the post; the back end publishes it once due
        val clientPostId = await { service.postsRepo.getPostById(postId).first()?.takeIf { it.backSyncStatus == BackSyncStatus.SYNC_OK }?.backMetaData?.clientPostId }
        // Publication shows up as an instaPostId in the back end's latest data for that client id.
        await { service.postsRepo.getPostByClientIDWithLatestBackEndData(clientPostId)?.backMetaData?.instaPostId }

        service.handleIntent(push(clientPostId))

        val notification = notifications.single()
        assertEquals("\uD83E\uDD16 Post published!", notification.extras.getString(Notification.EXTRA_TITLE))
        // The content intent's last saved intent must carry a deep link ending in the local post
        // id, not the client id the push named.
        assertEquals(Uri.parse("https://app.example/id/$postId"), shadowOf(notification.contentIntent).savedIntents.last().data)
        assertTrue("push-token-7" in backEndPushTokens())
    }

    @Test
    fun pushForAnUnknownPostShowsNothing() {
        service.handleIntent(push("no-such-post"))

        assertTrue(notifications.isEmpty())
    }

    /** A data message as Firebase hands it to the service. */
    private fun push(clientPostId: String) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("google.message_id", "m-$clientPostId")
        .putExtra("client_post_id", clientPostId)

    /**
     * Writes a 120 by 90 JPEG at quality 90 into filesDir and returns its absolute path; each call
     * overwrites the same file.
     */
    private fun photo(): String = File(app.filesDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }.absolutePath

    /**
     * Calls value up to 1000 times and returns the first non-null result; between tries it runs
     * pending main-looper tasks and sleeps 30 ms, so a failing wait lasts at least 1000 × 30 ms =
     * 30 s.
     */
    private fun <T> await(value: suspend () -> T?): T {
        repeat(1000) {
            runBlocking { value() }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }

    /** The push tokens the back-end stub's sign-ins were sent. */
    private fun backEndPushTokens(): List<String?> {
        // Reads the stub's private sessions map by reflection, then each session's pushToken
        // field; !! fails on a null session value.
        val sessions = BackEndStub::class.java.getDeclaredField("sessions").apply { isAccessible = true }.get(Stubs.backEnd) as Map<*, *>
        return sessions.values.map { s -> s!!.javaClass.getDeclaredField("pushToken").apply { isAccessible = true }.get(s) as String? }
    }
}
