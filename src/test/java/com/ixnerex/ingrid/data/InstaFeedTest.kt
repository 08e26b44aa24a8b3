/*
 * Checks how an Instagram profile and its posts reach the app. Each test starts the stubs,
 * launches the app, creates a space through UserProfileViewModel, and waits on its instaRepo flow
 * for the repo picked for that space. The login test gets a code from the stub's authorize
 * endpoint and passes it to InstaLoginViewModel. It then checks the stored token, the profile and
 * the three posts. The graph test stores a Facebook token with the space, reads the whole paged
 * feed, and hides and unhides a post.
 */
package com.ixnerex.ingrid.data

import androidx.lifecycle.ViewModelProvider
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.entity.PostType
import com.ixnerex.ingrid.core.repository.IInstaRepo
import com.ixnerex.ingrid.data.fbgraph.repo.FbInstaRepo
import com.ixnerex.ingrid.data.insta.net.InstaConfig
import com.ixnerex.ingrid.data.insta.repo.InstaRepoImpl
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.ui.feature.login.insta.InstaLoginViewModel
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ixnerex.ingrid.StartApp.Companion.next

/**
 * The current space's Instagram profile and posts fetched into InstaDb by the repo that
 * CurrentInstaRepoProvider chooses (InstaRepoImpl, or FbInstaRepo for a space with a Facebook
 * token), against InstagramStub and GraphStub.
 */
@RunWith(RobolectricTestRunner::class)
class InstaFeedTest {

    /**
     * Set by start: any use of it before start has run throws.
     */
    private lateinit var activity: MainActivity

    /**
     * Starts the stubs and launches the app first, then creates the space through the view model
     * from the given space's layout, name, Instagram id and token.
     */
    private fun start(space: IngridSpace): UserProfileViewModel {
        StartApp.startStubs()
        activity = StartApp.launch().get()
        val vm = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        runBlocking { vm.createSpace(space.layout, space.name, space.instaUserId, space.fbToken) }
        return vm
    }

    /** What the login page gives the app's WebView for a username: the code on the redirect. */
    private fun loginCode(username: String): String {
        // Only the values are URL-encoded; the keys are written as they are.
        val form = mapOf("username" to username, "client_id" to InstaConfig.CLIENT_ID, "redirect_uri" to InstaConfig.REDIRECT_URI)
            .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val connection = URL("${Stubs.instagram.baseUrl}/oauth/authorize").openConnection() as HttpURLConnection
        // Without this, the connection would follow the redirect, and its Location header could
        // not be read.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        val location = connection.getHeaderField("Location")
        // On failure, the message shows the Location that came back.
        assertTrue(location, location.startsWith(InstaConfig.REDIRECT_URI))
        // Takes the code up to the first & or #. !! fails the test if the redirect carries no
        // code.
        return Regex("code=([^&#]+)").find(location)!!.groupValues[1]
    }

    @Test
    fun instagramLoginStoresLongLivedTokenThenProfileAndPostsOfTheSpace() {
        val userId = "17841400000000002"
        val vm = start(IngridSpace(name = "Mila", instaUserId = userId))
        // Hands the code to the login view model, in the way the WebView's redirect would.
        ViewModelProvider(activity)[InstaLoginViewModel::class.java].onCodeReceived(loginCode("mila.sketches"))

        val repo = next(vm.instaRepo) { it is InstaRepoImpl } as InstaRepoImpl
        // ifEmpty turns an empty token into null, which keeps await polling until a token is
        // stored. The lookup runs on the IO dispatcher.
        StartApp.await { withContext(Dispatchers.IO) { repo.instaTokenHandler.getToken(userId).ifEmpty { null } } }
        // The long-lived token is expected to have 59 days left.
        assertEquals(59L, withIO { repo.instaTokenHandler.getTokenRemainingDays(userId) })

        // Skips emissions whose metadata has not loaded yet.
        val profile = next(repo.getProfile(userId)) { it?.metadataLoaded == true }!!
        assertEquals("mila.sketches", profile.userName)
        assertEquals("Mila", profile.fullName)
        assertEquals(87, profile.followedBy)

        // Waits until all three posts are in, and checks that they come newest first.
        val posts = next(vm.currentSpaceInstaPost) { it.size == 3 }
        assertEquals(listOf("Harbour, pencil", "Cat study", "Sketchbook, page one"), posts.map { it.caption })
    }

    @Test
    fun graphFeedIsPagedToTheEndWithCarouselChildrenAndPostsHideAndUnhide() {
        val userId = "17841400000000001"
        // The token is the first stub Facebook user's, valid for 30 more days.
        val token = FbToken(Stubs.accounts.facebookUsers.first().accessToken, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
        val vm = start(IngridSpace(name = "Sunny", instaUserId = userId, fbToken = token))
        // A space with a Facebook token gets FbInstaRepo.
        val repo: IInstaRepo = next(vm.instaRepo) { it is FbInstaRepo }

        val profile = next(repo.getProfile(userId))!!
        assertEquals("sunny.feed", profile.userName)
        assertEquals(1240, profile.followedBy)

        val onInstagram = Stubs.accounts.account(userId)!!.media.map { it.id }
        // Matching every media id of the stub account, in order, shows that paging went on to the
        // last page.
        val posts = next(repo.getPosts(userId)) { list -> list.map { it.id } == onInstagram }
        val carousel = posts.single { it.mediaType == PostType.CAROUSEL_ALBUM }
        // The one carousel post has three children.
        assertEquals(3, carousel.children.size)

        val hidden = posts.first()
        // Posts are hidden and unhidden by their id parsed as a Long.
        runBlocking { repo.changePostHideStatus(true, hidden.id.toLong()) }
        next(vm.currentSpaceInstaPostsHidden) { list -> list.map { it.id } == listOf(hidden.id) }
        runBlocking { repo.changePostHideStatus(false, hidden.id.toLong()) }
        // Once unhidden, the post is back at the top of the visible feed.
        next(vm.currentSpaceInstaPost) { list -> list.firstOrNull()?.id == hidden.id }
    }

    /**
     * Runs a blocking call on the IO dispatcher and waits for its result.
     */
    private fun <T> withIO(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }
}
