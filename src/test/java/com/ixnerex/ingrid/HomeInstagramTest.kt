package com.ixnerex.ingrid

import android.content.ClipboardManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.ViewModelProvider
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.stubs.InstagramAccounts
import com.ixnerex.ingrid.stubs.Stubs
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ixnerex.ingrid.StartApp.Companion.next

/**
 * The home grid of a space linked to sunny.feed's business account (GraphStub). A class of its own: in a JVM where
 * earlier tests had run, Compose didn't get idle once this feed was shown.
 */
@RunWith(RobolectricTestRunner::class)
class HomeInstagramTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun pullToRefreshLoadsNewInstagramPostsAndTappingOneOpensItsInstagramPreview() {
        StartApp.startStubs()
        // Media URLs at a port nothing listens on: no image loads, whose crossfade (timed by the looper's clock,
        // which Compose's idling doesn't move) would keep Compose busy
        Stubs.accounts.imageBase = "http://127.0.0.1:1"
        StartApp.storeSpace("Sunny")
        val vm = ViewModelProvider(StartApp.launch().get())[UserProfileViewModel::class.java]
        next(vm.currentSpace) { it.id != 0L }
        val token = FbToken(Stubs.accounts.facebookUsers.first().accessToken, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))
        vm.updateSpace(vm.currentSpace.value.copy(instaUserId = SUNNY, fbToken = token))
        val account = Stubs.accounts.account(SUNNY)!!
        // Each emission of the spaces builds a new FbInstaRepo whose load runs on: the feed is let settle
        next(vm.currentSpaceInstaPost) { it.isNotEmpty() }
        StartApp.settle(3)

        val fresh = InstagramAccounts.Media("179${System.currentTimeMillis()}", account, "IMAGE", "Fresh from the oven", InstagramAccounts.now(), null)
        synchronized(Stubs.accounts) { account.media.add(0, fresh) }
        val first = runBlocking { vm.currentSpaceInstaPost.first() }.first()
        compose.onAllNodesWithContentDescription(first.mediaUrl).onFirst().performTouchInput { swipeDown(centerY, centerY + 1000f) }
        next(vm.currentSpaceInstaPost) { it.firstOrNull()?.id == fresh.id }
        val url = Stubs.accounts.imageUrl(fresh)
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(url).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodesWithContentDescription(url).onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(fresh.caption!!).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Copy Text").assertIsDisplayed()

        // The Instagram preview copies the caption and hides / unhides the post
        tap("Copy Text", "Post copied")
        val clipboard = ApplicationProvider.getApplicationContext<App>().getSystemService(ClipboardManager::class.java)
        assertEquals(fresh.caption, clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap("Hide", "Post hidden")
        tap("Unhide", "Post shown")
    }

    /** Taps a tool button (known by its icon's description) and dismisses the snackbar it shows. */
    private fun tap(description: String, snackbar: String) {
        compose.onNodeWithContentDescription(description).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(snackbar).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(snackbar).performClick()
    }

    private companion object {
        const val SUNNY = "17841400000000001"
    }
}
