/*
 * Hosts the CreateSpace wizard directly in the app's activity through setContent. Its createSpace
 * callback records each call's layout, user id, token and name in created. One test sets the
 * sharing view model's Instagram user id and expects a space only for the full-length id. The
 * other walks the three steps for each platform, clicks its create button and takes the recorded
 * call off the list. The launched activity is kept between open calls, so the wizard can restart
 * within one test.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import androidx.activity.compose.setContent
import androidx.compose.runtime.key
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.feature.login.insta.InstaSharingVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wizard in the app's activity on a phone-sized screen, with the space it would create recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreateSpaceTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each entry is the layout, Instagram user id, Facebook token and name, in the callback's
     * order.
     */
    private val created = mutableListOf<List<Any>>()
    private lateinit var activity: MainActivity

    private fun open(run: Int = 0): InstaSharingVM {
        // Launches only once per test; later calls reuse the activity and replace its content.
        if (!::activity.isInitialized) activity = StartApp.launch().get()
        val sharingVM = ViewModelProvider(activity)[InstaSharingVM::class.java]
        activity.setContent {
            // key(run) gives each run a new composition key, so the wizard's remembered state
            // starts over instead of carrying on from the previous platform.
            key(run) { CreateSpace(sharingVM, createSpace = { layout, id, token, name -> created += listOf(layout, id, token, name) }) }
        }
        compose.waitForIdle()
        return sharingVM
    }

    /** The round forward button: the rightmost button of the step. */
    private fun next() {
        // Takes every node with the Button role and clicks the one with the largest left bound;
        // with lefts of 0 and 330, the second is clicked.
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        val nodes = buttons.fetchSemanticsNodes()
        buttons[nodes.indices.maxBy { nodes[it].boundsInRoot.left }].performClick()
        compose.waitForIdle()
    }

    @Test
    fun onlyAValidInstagramUserIdCreatesASpace() {
        val sharingVM = open()
        // The initial "", the "0" the login screen sets, and a too short id
        for (id in listOf("0", "1234", "")) {
            // Sets each rejected id in turn and lets the UI recompose after each one.
            sharingVM.instaUserId.value = id
            compose.waitForIdle()
        }
        assertTrue(created.isEmpty())

        // A full id makes the wizard create an Instagram feed space at once, with an empty token
        // and name.
        sharingVM.instaUserId.value = "17841400000000002"
        compose.waitForIdle()
        assertEquals(listOf(listOf(FeedLayout.INSTAFEED, "17841400000000002", FbToken.empty(), "")), created)
    }

    @Test
    fun eachPlatformsEmptyChoiceCreatesASpaceWithItsLayout() {
        val choices = listOf(
            Triple("TikTok", null, "Create") to FeedLayout.TIKTOK,
            Triple("Snapchat", null, "Create") to FeedLayout.SNAP,
            Triple("Instagram", "Empty", "Create a space") to FeedLayout.INSTAFEED,
        )
        // Each run restarts the wizard under its own key, checks the step counter, picks the
        // platform, clicks Empty where needed, and clicks the create button, whose label differs
        // for Instagram.
        choices.forEachIndexed { run, (clicks, layout) ->
            open(run)
            compose.onNodeWithText("1 of 3").assertExists()
            compose.onNodeWithText(clicks.first).performClick()
            next()
            compose.onNodeWithText("2 of 3").assertExists()
            // TikTok and Snapchat come with Empty chosen
            clicks.second?.let { compose.onNodeWithText(it).performClick() }
            next()
            compose.onNodeWithText("3 of 3").assertExists()
            compose.onNodeWithText(clicks.third).performClick()
            compose.waitForIdle()
            // removeAt(0) takes exactly the call this run made, so the final isEmpty check shows
            // that no run created a space twice.
            assertEquals(listOf(layout, "", FbToken.empty(), ""), created.removeAt(0))
        }
        assertTrue(created.isEmpty())
    }
}
