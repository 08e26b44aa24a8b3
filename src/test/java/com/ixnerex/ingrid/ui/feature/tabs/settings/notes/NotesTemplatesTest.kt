/*
 * Runs the notes and templates screen in a launched app: it creates, edits, empties and swipes
 * away notes. After each step it compares the order shown on screen with the order stored in the
 * database. listed() sorts the given texts by their vertical position on screen. Separately, it
 * reads the stored notes through NotesRepo sorted by last modification, newest first, and asserts
 * that both lists agree. create and write drive the editor: clear the field, type, then press the
 * button next to the character counter to finish editing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import com.ixnerex.ingrid.MainActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.data.notes.NotesRepo
import com.ixnerex.ingrid.data.posts.db.AppDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotesTemplatesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var controller: ActivityController<MainActivity>

    /** Ends the test's activity: a composition left running (a focused text field's cursor) keeps the next test's Compose from getting idle. */
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * Matches nodes with neither text nor a content description; combined with a click action, it
     * picks out the add button.
     */
    private val unlabelled = SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    private fun write(text: String) {
        // Clearing first makes the edit replace the old text instead of appending to it.
        compose.onNode(hasSetTextAction()).performTextClearance()
        // Input is skipped for empty text, which leaves the field blank.
        if (text.isNotEmpty()) compose.onNode(hasSetTextAction()).performTextInput(text)
        // The finishing button is the clickable sibling of the "Characters:" counter.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Characters:", substring = true))).performClick()
        StartApp.settle(1)
    }

    private fun create(text: String) {
        // The add button: the one clickable without a text or a description
        compose.onNode(hasClickAction() and unlabelled).performClick()
        write(text)
    }

    /** Stored notes with these texts, newest change first, as the notes screen lists them. */
    private fun listed(vararg texts: String): List<String> {
        // Drops texts that are not on screen, then orders the rest top to bottom by their bounds.
        val shown = texts.filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
            .sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        val app = ApplicationProvider.getApplicationContext<App>()
        // A separate connection to the app's database file, closed once the notes are read.
        val db = Room.databaseBuilder(app, AppDb::class.java, "appdb.db").build()
        val stored = runBlocking { NotesRepo(db.notesDao()).getNotes().first() }
            .sortedByDescending { it.timestampModified }.map { it.text }.filter { it in texts }
        db.close()
        // Fails when the screen order and the stored order by timestampModified differ.
        assertEquals(stored, shown)
        return shown
    }

    @Test
    fun createEditEmptyAndSwipeNotesNewestChangeFirst() {
        StartApp.startStubs()
        StartApp.storeSpace("Notes space")
        controller = StartApp.launch()
        compose.onNode(hasText("Settings") and isSelectable()).performClick()
        compose.onNodeWithText("Notes and templates").performClick()
        val notes = arrayOf("Morning #coffee", "Evening @walk", "Weekend plans")

        // The 5 ms pause between creations keeps their modification timestamps apart, so the
        // newest-first order is well defined.
        notes.forEach { create(it); Thread.sleep(5) }
        // The notes were created in array order, so newest first is the reverse.
        assertEquals(notes.reversed(), listed(*notes))

        compose.onNodeWithText("Morning #coffee").performClick()
        write("Morning #tea")
        // Editing makes "Morning #tea" the newest change, at the top. Passing the old texts too
        // lets listed confirm that "Morning #coffee" is neither shown nor stored.
        assertEquals(listOf("Morning #tea", "Weekend plans", "Evening @walk"), listed("Morning #tea", *notes))

        compose.onNodeWithText("Weekend plans").performClick()
        // Saving an empty text and swiping left on another note each remove a note, so only
        // "Morning #tea" remains.
        write("")
        compose.onNodeWithText("Evening @walk").performTouchInput { swipeLeft() }
        StartApp.settle(1)
        assertEquals(listOf("Morning #tea"), listed("Morning #tea", *notes))
    }
}
