/*
 * Opens the settings tab in a launched app and checks what each entry does. Some entries start
 * intents: the support mail chooser, the store page, terms, privacy and the blogger mail. Others
 * open screens: notes, special fonts and premium. A second test types into the special fonts
 * screen, scrolls the list to each font's encoding of the text and copies the last one.
 * openSettings starts the stubs, stores a space and keeps the ActivityController, so close() can
 * tear the activity down after each test. The empty compose rule attaches to the activity the app
 * launches itself.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import com.ixnerex.ingrid.MainActivity
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.utils.fonts.ComposableText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set by openSettings; close() throws UninitializedPropertyAccessException if a test ends
     * before that call.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Ends the test's activity: a composition left running (a focused text field's cursor) keeps the next test's Compose from getting idle. */
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    private fun openSettings() = StartApp.run {
        // Both calls run before launch, so the app finds the stubs and the space on its first
        // start.
        startStubs()
        storeSpace("Settings space")
        // Selects the tab labelled "Settings"; isSelectable tells it apart from other nodes
        // showing that text.
        launch().also { controller = it }.get().also { compose.onNode(hasText("Settings") and isSelectable()).performClick() }
    }

    /**
     * Scrolls first, since lower entries can be off screen in the list.
     */
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun eachItemOpensWhatItNames() {
        val activity = openSettings()
        // nextStartedActivity pops the oldest recorded intent, so each call reads the latest tap's
        // intent, as long as every tap starts exactly one.
        val started = { shadowOf(activity).nextStartedActivity }

        tap("Support")
        val support = started()
        assertEquals(Intent.ACTION_CHOOSER, support.action)
        // The chooser wraps the actual mail intent in EXTRA_INTENT.
        val mail = support.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:", mail.dataString)
        assertEquals("Ingrid support", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body includes device details, recognised here by its "Os version" label.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Os version"))

        tap("Rate the app")
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", started().dataString)
        tap("Terms of use")
        assertEquals(URL_TERMS, started().dataString)
        tap("Privacy policy")
        assertEquals(URL_PRIVACY, started().dataString)

        tap("Are you a blogger?")
        val blogger = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("I am a blogger", blogger.getStringExtra(Intent.EXTRA_SUBJECT))
        // Unlike the support mail, the blogger mail carries no body.
        assertFalse(blogger.hasExtra(Intent.EXTRA_TEXT))
        compose.onNodeWithText("Version b0.1_227").assertExists()

        tap("Notes and templates")
        compose.onNodeWithText("My notes").assertExists()
        // Going back returns to the settings list so the next entry can be tapped.
        Espresso.pressBack()
        tap("Special fonts")
        compose.onNodeWithText("Tap a font to copy the text").assertExists()
        Espresso.pressBack()
        tap("Try Premium")
        compose.onAllNodesWithText("PREMIUM").onFirst().assertExists()
    }

    @Test
    fun specialFontsShowTheTextInEveryFontAndCopyTheTappedOne() {
        val activity = openSettings()
        tap("Special fonts")
        // The screen's only text field takes the input.
        compose.onNode(hasSetTextAction()).performTextInput("Hello")

        // The list is the scrollable node that contains the copy icons.
        val list = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasContentDescription("icon copy")))
        // Scrolling to each font's encoding of "Hello" fails if any font's row is missing.
        ComposableText.fonts.forEach { list.performScrollToNode(hasText(it.encode("Hello"))) }
        // The row of the last font in ComposableText.fonts is tapped; its encoded text is what
        // must land on the clipboard.
        val bubbles = ComposableText.fonts.last().encode("Hello")
        compose.onNodeWithText(bubbles).performClick()

        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(bubbles, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying also shows a confirmation message.
        compose.onNodeWithText("Post copied").assertExists()
    }
}
