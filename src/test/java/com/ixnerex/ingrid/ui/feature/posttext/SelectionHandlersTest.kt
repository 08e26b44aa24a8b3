/*
 * Checks that InsertCharacterHandler and FontSelectionHandler both treat a selection whose start
 * lies after its end as the same range taken forwards.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixnerex.ingrid.utils.fonts.all.SansBoldFont
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionHandlersTest {

    /** Dragging a selection's end handle before its start leaves the start after the end. */
    private fun draggedBackwards() = mutableStateOf(TextFieldValue("Caption text", TextRange(7, 0)))

    @Test
    fun aSelectionDraggedBackwardsIsReplacedAndRestyledAsAForwardOne() {
        val value = draggedBackwards()
        // Selection 7..0 covers "Caption", so the star replaces it and the cursor lands just after
        // the star, at 1.
        InsertCharacterHandler(value)("★")
        assertEquals(TextFieldValue("★ text", TextRange(1)), value.value)

        val sans = LabelFont(SansBoldFont(), "Sans", 1)
        val restyled = draggedBackwards()
        FontSelectionHandler(mutableStateOf(TextEditorState.FONTS), mutableStateOf(sans), restyled)(sans)
        // Only the first seven characters are encoded; " text" stays plain.
        assertEquals(sans.font.encode("Caption") + " text", restyled.value.text)
    }
}
