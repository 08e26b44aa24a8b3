/*
 * Exercises the post preview's actions in a full MainActivity under Robolectric on a 400 by 900 dp
 * screen. open() creates a fresh space from the home screen and stores the post in it. It then
 * closes that activity and relaunches MainActivity with a link to the post, waiting for Publish.
 * Tests tap tools and answer dialogs and sheets, then check stored state through readPost.
 * signIn() and token() give the banner tests an Instagram sign-in and a Facebook token taken from
 * the stubs.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.core.entity.BackSyncStatus
import org.junit.Assert.assertNotEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType
import com.ixnerex.ingrid.ui.feature.tabs.ShowPublishSheet
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostMediaItem
import com.ixnerex.ingrid.core.entity.PostNotificationType
import com.ixnerex.ingrid.ui.feature.preview.PreviewTest.Companion.readPost
import com.ixnerex.ingrid.ui.feature.preview.PreviewTest.Companion.storePost
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import org.junit.Assert.assertEquals
import androidx.lifecycle.lifecycleScope
import com.ixnerex.ingrid.ui.feature.login.InstaSignInTest.Companion.code
import com.ixnerex.ingrid.ui.feature.login.insta.InstaLoginViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.core.content.FileProvider
import java.io.File
import java.util.Calendar

/** The preview's jobs from the app's start: the notification's link opens a post's preview in MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class PreviewJobsTest {

    /**
     * An empty rule launches no activity; it finds the one the test starts through Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both activity and controller point at the linked MainActivity from open(), and rotate()
     * replaces the activity.
     */
    private lateinit var activity: MainActivity

    private lateinit var controller: ActivityController<MainActivity>

    /** FileProvider keeps its roots per authority in a static cache, and each test has its own data dir. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Starts the app with a new current space. */
    private fun home(instaUserId: String, fbToken: FbToken): ActivityController<MainActivity> {
        StartApp.startStubs()
        val controller = StartApp.launch()
        val home = controller.get()
        val vm = ViewModelProvider(home)[UserProfileViewModel::class.java]
        // nanoTime makes each name unique, so the wait below matches only the space just created.
        val name = "Preview ${System.nanoTime()}"
        runBlocking { vm.createSpace(FeedLayout.INSTAFEED, name, instaUserId, fbToken) }
        // Waits until the view model's current space is the one just created.
        StartApp.await { vm.currentSpace.value.takeIf { it.name == name } }
        return controller
    }

    /**
     * Defaults of "0" and an empty FbToken serve the tests that link no accounts.
     */
    private fun open(post: IngridPost, instaUserId: String = "0", fbToken: FbToken = FbToken.empty()): Long {
        val started = home(instaUserId, fbToken)
        val home = started.get()
        val spaceId = ViewModelProvider(home)[UserProfileViewModel::class.java].currentSpace.value.id
        // The post is stored under the new space's id, whatever spaceId it was given.
        val id = storePost(post.text.orEmpty(), post.copy(spaceId = spaceId))
        // The home activity is torn down before the linked one is built, so activity and
        // controller refer to the instance the test drives.
        started.pause().stop().destroy()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/id/$id")).setClass(home, MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        activity = controller.get()
        StartApp.settle()
        // Publish showing marks the preview as loaded.
        waitFor("Publish")
        return id
    }

    /**
     * Waits up to 10 s for at least one node with that text.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        StartApp.settle(1)
    }

    /** The preview's tool buttons are known by their icons' descriptions. */
    private fun tap(description: String) {
        compose.onNodeWithContentDescription(description).performClick()
        StartApp.settle(1)
    }

    /**
     * A three-byte file named preview.jpg in filesDir; the share checks recognise it by that last
     * path segment.
     */
    private fun photo() = PostMediaItem(
        File(ApplicationProvider.getApplicationContext<App>().filesDir, "preview.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.absolutePath, false
    )

    @Test
    fun copyHideUnhideAndShareFromThePreview() {
        val id = open(IngridPost.empty().copy(text = "Blue door #street", mediaList = listOf(photo())))

        // Copy Text puts the caption on the clipboard and shows "Post copied".
        tap("Copy Text")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("Blue door #street", clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitFor("Post copied")
        click("Post copied")

        tap("Hide")
        waitFor("Post hidden")
        click("Post hidden")
        // Hide stores HIDDEN, and Unhide stores NONE again.
        assertEquals(IngridPostState.HIDDEN, readPost(id)!!.postState)
        tap("Unhide")
        waitFor("Post shown")
        assertEquals(IngridPostState.NONE, readPost(id)!!.postState)

        tap("Share")
        // Share starts a chooser whose inner send intent carries the caption and a content Uri
        // ending in the photo's file name.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Blue door #street", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("preview.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }

    @Test
    fun retryResendsAFailedPostAndDeleteGoesBackToTheGrid() {
        val id = open(IngridPost.empty().copy(text = "Rooftops", backSyncStatus = BackSyncStatus.SYNC_ERROR))

        compose.onNodeWithContentDescription("retry").performClick()
        StartApp.settle(1)
        // Retry only has to move the status off SYNC_ERROR; which status follows is not pinned.
        assertNotEquals(BackSyncStatus.SYNC_ERROR, readPost(id)!!.backSyncStatus)

        // The delete button, beside Publish, shows only an icon
        compose.onNode(hasClickAction() and keyNotDefined(SemanticsProperties.Text) and keyNotDefined(SemanticsProperties.ContentDescription)
            and keyNotDefined(SemanticsProperties.Role)).performClick()
        StartApp.settle(1)
        // A null read means the post's row is gone.
        assertNull(readPost(id))
        waitFor("Post deleted")
    }

    @Test
    fun anAutopostDueWithin15MinutesIsNotEditableAndItsNewDateAsksAnUnpaidUserToBuy() {
        // Ten minutes ahead lies inside the 15-minute window that blocks editing a scheduled
        // autopost.
        val soon = Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }
        open(IngridPost.empty().copy(text = "Launch day", date = soon, postState = IngridPostState.SCHEDULED, notificationType = PostNotificationType.AUTOPOST))

        // Clicking the caption asks to edit; here it meets the gate instead of opening the editor.
        click("Launch day")
        waitFor("Editing not allowed")
        click("OK")
        // After OK the app offers the paid plan; onFirst allows more than one PREMIUM node.
        compose.onAllNodesWithText("PREMIUM").onFirst().assertExists()
    }

    @Test
    fun aSpaceWithAFacebookTokenSwitchesThePostFromReminderToAutopost() {
        // The space gets the SUNNY id and a Facebook token, which is what makes Autopost
        // available.
        val id = open(IngridPost.empty().copy(text = "Cafe", mediaList = listOf(photo())), SUNNY, token())

        click("Reminder")
        click("Autopost")
        waitFor("Autopost")
        // The choice is stored on the post itself.
        assertEquals(PostNotificationType.AUTOPOST, readPost(id)!!.notificationType)
    }

    @Test
    fun publishByHandSharesThePostAndFinishOnReturnDeletesIt() {
        val id = open(IngridPost.empty().copy(text = "Sunset #sea", mediaList = listOf(photo())), SUNNY)
        val profile = profile()

        // Publish copies the caption and opens a sheet tagged "publish" among the home fragment's
        // children.
        click("Publish")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("Sunset #sea", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The sheet's open button starts the share; its inner intent carries the photo.
        profile.childFragmentManager.findFragmentByTag("publish")!!.requireView().findViewById<View>(R.id.btn_open).performClick()
        StartApp.settle(1)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("preview.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)

        // The second post's spaceId is read now, while the first post still exists; after
        // finishOnReturn deletes it, readPost(id) is null.
        val second = storePost("Harbour", IngridPost.empty().copy(mediaList = listOf(photo()), spaceId = readPost(id)!!.spaceId))
        finishOnReturn(profile)
        assertNull(readPost(id))

        // A second post in the same session, through the sheet that its preview's Publish opens: each sheet
        // outlives a rotation, and Finish deletes the post
        ShowPublishSheet(profile)(second)
        StartApp.settle(1)
        // After a recreate, the sheet is found by its tag on the new home fragment and still
        // works.
        rotate().childFragmentManager.findFragmentByTag("publish")!!.requireView().findViewById<View>(R.id.btn_open).performClick()
        StartApp.settle(1)
        // Pause and resume act out leaving for the share target and coming back, which brings up
        // the "finish" sheet.
        controller.pause().resume()
        StartApp.settle(1)
        rotate().childFragmentManager.findFragmentByTag("finish")!!.requireView().findViewById<View>(R.id.btn_finish).performClick()
        StartApp.settle(1)
        assertNull(readPost(second))
    }

    /** Back from the app the share went to, Finish on the sheet that then shows. */
    private fun finishOnReturn(profile: UserProfileFragment) {
        // Pause then resume is the return from the other app; the finish sheet is then looked up
        // by its tag.
        controller.pause().resume()
        StartApp.settle(1)
        profile.childFragmentManager.findFragmentByTag("finish")!!.requireView().findViewById<View>(R.id.btn_finish).performClick()
        StartApp.settle(1)
    }

    /** Recreates the activity as a rotation does; returns the home fragment that comes back. */
    private fun rotate(): UserProfileFragment {
        // recreate destroys the old instance, so activity is refreshed and profile() reads from
        // the new one.
        controller.recreate()
        activity = controller.get()
        StartApp.settle(1)
        return profile()
    }

    /** The home fragment under the open preview. */
    private fun profile() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.single { it is UserProfileFragment } as UserProfileFragment

    @Test
    fun replacingTheMediaWithAPlaceholderEmptiesThePost() {
        val id = open(IngridPost.empty().copy(text = "Old photo", mediaList = listOf(photo())))

        tap("Replace")
        waitFor("Replace post")
        // Placeholder in the Replace post dialog; the wait below ends once the stored post has no
        // files.
        compose.onNodeWithText("Placeholder").performClick()
        compose.waitForIdle()
        StartApp.await { readPost(id)!!.files.takeIf { it.isEmpty() } }
    }

    @Test
    fun theFacebookBannersSetUpLinksTheSpaceToTheAccountsPage() {
        // The Instagram user is signed in through the app before the preview opens.
        signIn("sunny.feed")
        open(IngridPost.empty().copy(text = "Beans"), SUNNY)
        val profile = profile()

        waitFor("SET UP")
        click("SET UP")
        waitFor("Connect Facebook")
        click("Log in")
        // Facebook's sign-in answers with the user's token
        val token = token()
        // The token is set on the Facebook login view model as the sign-in's answer would set it;
        // the banner then reports the link.
        profile.fbloginSharingVM.fbToken.value = token
        waitFor("We linked your FB account, Congratulations")
        val home = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        // Waits for the current space to carry the same token.
        StartApp.await { home.currentSpace.value.fbToken.takeIf { it == token } }
        compose.onNodeWithText("SET UP").assertDoesNotExist()
    }

    @Test
    fun theFacebookBannersHideKeepsItHidden() {
        signIn("sunny.feed")
        open(IngridPost.empty().copy(text = "Beans"), SUNNY)

        waitFor("SET UP")
        click("HIDE")
        // Waits up to 10 s for SET UP to leave, then for the space's showPlashka setting to turn
        // false.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("SET UP").fetchSemanticsNodes().isEmpty() }
        val home = ViewModelProvider(activity)[UserProfileViewModel::class.java]
        StartApp.await { home.currentSpace.value.settings.takeIf { !it.showPlashka } }
    }

    /** Signs the Instagram user in through the app, as its login page's redirect would. */
    private fun signIn(username: String) {
        StartApp.startStubs()
        val started = StartApp.launch()
        val vm = ViewModelProvider(started.get())[InstaLoginViewModel::class.java]
        val results = mutableListOf<Pair<Boolean, String?>>()
        // Results are collected before the code is given, as in InstaSignInTest; the wait ends on
        // the first result, success or not, and the activity is then destroyed.
        started.get().lifecycleScope.launch { vm.signInResultEvent.collect { results += it } }
        vm.onCodeReceived(code(username))
        StartApp.await { results.firstOrNull() }
        started.pause().stop().destroy()
    }

    /**
     * The first stub Facebook user's access token, expiring 86,400,000 ms (24 hours) from now.
     */
    private fun token() = FbToken(Stubs.accounts.facebookUsers.first().accessToken, System.currentTimeMillis() + 86_400_000)

    private companion object {
        // SUNNY is passed as instaUserId by the autopost, publish and banner tests.
        const val SUNNY = "17841400000000001"
    }
}
