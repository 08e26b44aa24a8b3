/*
 * Runs the caption editor end to end in MainActivity under Robolectric and Compose. The test
 * stores a space, a post and a note, then opens the post's preview through a link and taps the
 * caption to reach the editor. There it inserts a symbol and the note, types in a picked font,
 * restyles a selection twice, copies it and presses Done. It then polls the stored post until its
 * caption matches. field() and pick() find nodes by their semantics, and close() tears the
 * activity down after each test.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.text.TextRange
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixnerex.ingrid.App
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.StartApp
import com.ixnerex.ingrid.core.entity.Note
import com.ixnerex.ingrid.data.notes.NotesRepo
import com.ixnerex.ingrid.data.posts.db.AppDb
import com.ixnerex.ingrid.ui.feature.preview.PreviewTest
import com.ixnerex.ingrid.utils.fonts.ComposableText
import com.ixnerex.ingrid.utils.fonts.Font
import com.ixnerex.ingrid.utils.fonts.all.SansBoldFont
import com.ixnerex.ingrid.utils.fonts.all.GothicFont
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TextEditorTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var controller: ActivityController<MainActivity>

    /** Ends the test's activity: a composition left running (a focused text field's cursor) keeps the next test's Compose from getting idle. */
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * The editor's text field is the one node with a set-text action; onNode fails if there is
     * none or more than one.
     */
    private fun field() = compose.onNode(hasSetTextAction())

    private fun pick(font: Font) {
        compose.onNodeWithText("Fonts").performClick()
        // Each font's title is shown encoded in that font, so the list is scrolled to, and
        // searched by, the encoded title.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(font.encode(font.title)))
        compose.onNodeWithText(font.encode(font.title)).performClick()
    }

    @Test
    fun editsThePostCaptionWithFontsSymbolsAndNotesAndCopiesTheSelection() {
        StartApp.startStubs()
        StartApp.storeSpace("Editor space")
        val id = PreviewTest.storePost("Caption")
        val app = ApplicationProvider.getApplicationContext<App>()
        val db = Room.databaseBuilder(app, AppDb::class.java, "appdb.db").build()
        // The note is stored before the activity starts, so the My notes tab can list it.
        runBlocking { NotesRepo(db.notesDao()).createOrUpdateNote(Note.new().copy(text = "Note for the editor")) }
        db.close()
        // A view link carrying the post id, sent straight to MainActivity, opens that post's
        // preview.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/id/$id")).setClass(app, MainActivity::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val activity = controller.get()
        StartApp.settle()
        // Clicking the caption in the preview opens the editor.
        compose.onNode(hasText("Caption") and hasClickAction()).performClick()

        compose.onNodeWithText("Symbols").performClick()
        compose.onNodeWithText(ComposableText.symbols[0]).performClick()
        compose.onNodeWithText("My notes").performClick()
        compose.onNodeWithText("Note for the editor").performClick()

        val sans = ComposableText.fonts.single { it is SansBoldFont }
        pick(sans)
        field().performTextInput(" Hi")
        // Expected: the symbol right after "Caption", the note on a new line, then " Hi" in Sans
        // Bold, because that font was picked before typing.
        val typed = "Caption${ComposableText.symbols[0]}\nNote for the editor${sans.encode(" Hi")}"
        field().assert(hasText(typed))

        // Restyle the selected "Caption" into Sans Bold, then, still selected, into a second font
        field().performTextInputSelection(TextRange(0, 7))
        pick(sans)
        field().assert(hasText(sans.encode("Caption") + typed.substring(7)))
        val second = ComposableText.fonts.single { it is GothicFont }
        pick(second)
        val restyled = second.encode("Caption") + typed.substring(7)
        // The second font is expected on the plain word, not applied on top of its Sans Bold form.
        field().assert(hasText(restyled))

        compose.onNodeWithContentDescription("Copy").performClick()
        StartApp.settle(1)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // Copy takes only the selection, not the whole caption.
        assertEquals(second.encode("Caption"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("Post copied").assertExists()

        // Done hands the text back to the preview, which stores it as the post's caption
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Characters:", substring = true))).performClick()
        // Up to 100 rounds of idle plus 100 ms, about ten seconds, until the stored caption
        // matches.
        repeat(100) {
            if (PreviewTest.readPost(id)?.text != restyled) {
                compose.waitForIdle()
                Thread.sleep(100)
            }
        }
        assertEquals(restyled, PreviewTest.readPost(id)?.text)
    }
}
