/*
 * Drives scheduled autoposting end to end. Each test launches the app on the stubs, creates an
 * Instagram space with a Facebook token, schedules a one-photo post and polls the post's
 * backSyncStatus until the wanted state appears. The shared back-end stub is then read directly
 * for the caption, ids and media URL. Later posts are scheduled after a delete, a failed delete or
 * a rejected sign-in to show that syncing continues. The last test renames the space to trigger a
 * recheck and waits for the post to disappear once the stubbed Instagram feed holds its published
 * media.
 */
package com.ixnerex.ingrid.data

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.BackSyncStatus
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.data.fbgraph.repo.FbInstaRepo
import com.ixnerex.ingrid.stubs.Call
import com.ixnerex.ingrid.stubs.Reply
import com.ixnerex.ingrid.stubs.StubServer
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.stubs.placeholderPng
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import com.ixnerex.ingrid.utils.save
import java.io.File
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Autoposting through the posts repository the app's Hilt graph gives, against BackEndStub: sign-in
 * with the space's Facebook token, crop and upload, create, read back and delete; a delete the
 * back end fails; a rejected sign-in; the recheck that drops posts the back end has published.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostsSyncTest {

    /**
     * The Instagram user id every space here is created with, and the id whose feed the last test
     * reads.
     */
    private val sunny = "17841400000000001"
    /**
     * A getter, so the token is read from the account stubs at each use, after start has run,
     * rather than when the test object is built.
     */
    private val goodToken get() = Stubs.accounts.facebookUsers.first().accessToken
    private lateinit var activity: MainActivity

    /**
     * Returns the view model together with the id of a new space for fbToken; activity is kept so
     * later calls can take other view models from the same activity.
     */
    private fun start(fbToken: String): Pair<SelectMediaVM, Long> {
        StartApp.startStubs()
        activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[SelectMediaVM::class.java]
        return vm to space(vm, fbToken)
    }

    private fun space(vm: SelectMediaVM, fbToken: String): Long {
        // The token's expiry is now plus 30 days, that is 30 × 86 400 000 ms later.
        val token = FbToken(fbToken, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
        return runBlocking {
            vm.spaceRepo.createSpace(IngridSpace(name = "Sunny", instaUserId = sunny, fbToken = token)).also {
                // The app's DataStore outlives each test's app under Robolectric: a new space has no back-end token yet.
                vm.context.save(stringPreferencesKey("token_for_space_$it"), "")
            }
        }
    }

    /** A post with one photo, due in [inMinutes], set for autoposting. */
    private fun schedule(vm: SelectMediaVM, spaceId: Long, text: String, inMinutes: Int): Long = runBlocking {
        // The file name carries the caption, so each scheduled post writes its own photo; the
        // image is a non-square 1200 by 1500 PNG.
        val photo = File(vm.context.filesDir, "photo-$text.png").apply { writeBytes(placeholderPng("#336699", 1200, 1500)) }
        val date = Calendar.getInstance().apply { add(Calendar.MINUTE, inMinutes) }
        val id = vm.postsRepo.createPost(IngridPost(0, listOf(PostMediaItem(photo.path, false)), text, date, IngridPostState.SCHEDULED, spaceId))
        // The post is read back by id, so scheduleAutoPosting receives it as stored rather than
        // the object built above.
        vm.postsRepo.scheduleAutoPosting(vm.postsRepo.getPostById(id).first()!!)
        id
    }

    /**
     * Polls through StartApp.await and returns the post once it exists with the given status;
     * until then the block yields null and the wait goes on.
     */
    private fun SelectMediaVM.awaitStatus(id: Long, status: BackSyncStatus) =
        StartApp.await { postsRepo.getPostById(id).first()?.takeIf { it.backSyncStatus == status } }

    @Test
    fun scheduledAutopostIsUploadedSyncedReadAndDeleted() {
        val (vm, spaceId) = start(goodToken)
        val id = schedule(vm, spaceId, "Morning walk", inMinutes = 120)

        val synced = vm.awaitStatus(id, BackSyncStatus.SYNC_OK)
        val serverId = synced.backMetaData.serverPostId!!
        // The stub keeps each post as a map keyed by field name; the caption, client id and media
        // URL must match what the repository recorded.
        val onServer = Stubs.backEnd.post(serverId)!!
        assertEquals("Morning walk", onServer["caption"])
        assertEquals(synced.backMetaData.clientPostId, onServer["client_post_id"])
        assertEquals(synced.backMetaData.mediaUrl, onServer["media_url"])
        val jpeg = URL(onServer["media_url"]).readBytes()
        // The served media begins with the JPEG start marker rather than the PNG header written by
        // schedule, so the upload sends re-encoded image bytes.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), jpeg.copyOf(2))

        // Reading by client id brings in the back end's latest data; instaPostId stays null
        // because the post is due in two hours and is not yet published.
        val read = runBlocking { vm.postsRepo.getPostByClientIDWithLatestBackEndData(synced.backMetaData.clientPostId!!) }!!
        assertEquals(id, read.postID)
        assertNull(read.backMetaData.instaPostId)

        runBlocking { vm.postsRepo.deletePostById(id) }
        // The back-end delete is awaited by polling the stub until the post is gone; the local row
        // is then checked to be gone as well.
        StartApp.await { (Stubs.backEnd.post(serverId) == null).takeIf { it } }
        assertNull(runBlocking { vm.postsRepo.getPostById(id).first() })

        // The delete leaves the repository syncing later posts.
        vm.awaitStatus(schedule(vm, spaceId, "Evening walk", inMinutes = 120), BackSyncStatus.SYNC_OK)
    }

    @Test
    fun deleteTheBackEndFailsLeavesLaterPostsSyncing() {
        val (vm, spaceId) = start(goodToken)
        val id = schedule(vm, spaceId, "Noon walk", inMinutes = 120)
        vm.awaitStatus(id, BackSyncStatus.SYNC_OK)
        // start is declared to return StubServer, so the cast is needed to reach failed; the
        // property is set to this server's base URL so the delete goes to it.
        val down = DeleteFails().start() as DeleteFails
        System.setProperty("ingrid.server.backend.example", down.baseUrl)

        runBlocking { vm.postsRepo.deletePostById(id) }
        // Waits until at least one DELETE has been answered 503, then shows that a new post still
        // reaches SYNC_OK.
        StartApp.await { down.failed.takeIf { it > 0 } }
        vm.awaitStatus(schedule(vm, spaceId, "Dusk walk", inMinutes = 120), BackSyncStatus.SYNC_OK)
    }

    /** The back end, but a post's DELETE answers 503, as a back end down for a moment does. */
    private class DeleteFails : StubServer() {
        /**
         * Volatile because the server's handling thread increments it while the test thread polls
         * it; it is only compared with zero.
         */
        @Volatile var failed = 0
        /**
         * Only DELETE fails; every other call is forwarded to the shared back-end stub, so
         * sign-in, upload and create still succeed through this server.
         */
        override fun handle(call: Call): Reply =
            if (call.method == "DELETE") Reply.empty(503).also { failed++ } else Stubs.backEnd.handle(call)
    }

    @Test
    fun rejectedSignInLeavesThePostForRetryAndLaterPostsStillSync() {
        // A token the account stubs do not hold, so the sign-in is rejected and the post stops at
        // FILE_UPLOAD_ERROR.
        val (vm, rejectedSpace) = start("EAAnotATokenOfTheStub")
        val rejected = schedule(vm, rejectedSpace, "Rejected", inMinutes = 120)
        vm.awaitStatus(rejected, BackSyncStatus.FILE_UPLOAD_ERROR)

        // A second space with the good token, in the same app, shows that the rejected post does
        // not hold back the others.
        val accepted = schedule(vm, space(vm, goodToken), "Accepted", inMinutes = 120)
        vm.awaitStatus(accepted, BackSyncStatus.SYNC_OK)
    }

    @Test
    fun postTheBackEndPublishedIsDroppedOnceTheFeedHoldsIt() {
        val (vm, spaceId) = start(goodToken)
        runBlocking { vm.current.setCurrentSpaceId(spaceId) }
        // With inMinutes 0 the post is due at once; the wait on post_id below then yields the id
        // of the media the back end published.
        val id = schedule(vm, spaceId, "Due now", inMinutes = 0)
        val serverId = vm.awaitStatus(id, BackSyncStatus.SYNC_OK).backMetaData.serverPostId!!
        val mediaId = StartApp.await { Stubs.backEnd.post(serverId)?.get("post_id") }
        val space = runBlocking { vm.spaceRepo.getSpaceById(spaceId).first()!! }

        // A recheck before the feed holds the published media keeps the post.
        runBlocking { vm.spaceRepo.update(space.copy(name = "Sunny again")) }
        // settle(3) gives the recheck started by the rename time to run before the test asserts
        // that the post still holds its server id.
        StartApp.settle(3)
        assertEquals(serverId, runBlocking { vm.postsRepo.getPostById(id).first() }?.backMetaData?.serverPostId)

        val feed = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // Each try waits at most 200 ms for the FbInstaRepo in instaRepo to emit a feed containing
        // mediaId; withTimeoutOrNull turns a miss into null, so StartApp.await tries again.
        StartApp.await { withTimeoutOrNull(200) { feed.instaRepo.first { it is FbInstaRepo }.getPosts(sunny).first { posts -> posts.any { it.id == mediaId } } } }
        // A second rename triggers another recheck; now that the feed holds the media, the post
        // must vanish locally and then from the back end.
        runBlocking { vm.spaceRepo.update(space.copy(name = "Sunny once more")) }
        StartApp.await { (vm.postsRepo.getPostById(id).first() == null).takeIf { it } }
        StartApp.await { (Stubs.backEnd.post(serverId) == null).takeIf { it } }
    }
}
