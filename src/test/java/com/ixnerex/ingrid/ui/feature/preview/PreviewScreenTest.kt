/*
 * Renders the post preview composable inside the test activity for a post written straight to the
 * database, then checks the caption statistics, the schedule card and the action buttons by their
 * visible text. open() replaces the activity's content with PreviewMain, whose callbacks only
 * record strings in opened. It then blocks until "Publish" appears, so assertions never run
 * against a screen that has not loaded. The test also waits for the caption itself before
 * asserting.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.ixnerex.ingrid.MainActivity
import com.ixnerex.ingrid.ui.feature.preview.PreviewTest.Companion.storePost
import com.ixnerex.ingrid.ui.theme.IngridTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class PreviewScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Records which callback fired, as "media <type>", "text <value>" or "buy".
     */
    private val opened = mutableListOf<String>()

    private fun open(id: Long) {
        rule.activity.setContent {
            IngridTheme {
                PreviewMain(
                    previewVM(id),
                    editCall = { type, _ -> opened += "media $type" },
                    onText = { opened += "text $it" },
                    onBuy = { opened += "buy" },
                )
            }
        }
        // Waiting for "Publish" ensures the preview has loaded its post before the caller asserts.
        waitFor("Publish")
    }

    /**
     * Polls the semantics tree for up to 5000 ms until at least one node shows text; waitUntil
     * throws a timeout error otherwise.
     */
    private fun waitFor(text: String) = rule.waitUntil(5000) {
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun previewShowsCaptionWithCountsScheduleCardAndButtons() {
        val caption = "Golden hour #sun #sea @ana"
        open(storePost(caption))
        waitFor(caption)

        // Traced from the caption: two hashtags (#sun, #sea) give "# 2" and one mention (@ana)
        // gives "@ 1". "T" shows the full character count, 26 for this caption.
        rule.onNodeWithText("# 2").assertExists()
        rule.onNodeWithText("@ 1").assertExists()
        rule.onNodeWithText("T ${caption.length}").assertExists()
        // These two labels are the schedule card in its unplanned state.
        rule.onNodeWithText("Add date").assertExists()
        rule.onNodeWithText("Not planned").assertExists()
        listOf("Replace", "Hide", "Copy Text", "Share").forEach { rule.onNodeWithText(it).assertExists() }
    }
}
