/*
 * Unit checks, with no Android runner, of the autopost editing gate in IngridPost.checkTime and of
 * hashtag and mention counting on captions.
 */
package com.ixnerex.ingrid.ui.feature.preview

import com.ixnerex.ingrid.common.hashtagCount
import com.ixnerex.ingrid.common.mentionCount
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import com.ixnerex.ingrid.core.entity.PostNotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class PreviewRulesTest {

    /**
     * Builds a post with the given state, type and a date minutesAhead from now, and reports which
     * checkTime callback ran: the first gives "prohibited", the second "edit", and neither leaves
     * "".
     */
    private fun gate(state: IngridPostState, type: PostNotificationType, minutesAhead: Int): String {
        val date = Calendar.getInstance().apply { add(Calendar.MINUTE, minutesAhead) }
        var result = ""
        IngridPost.empty().copy(postState = state, notificationType = type, date = date)
            .checkTime(ADVANCE_TIME.toLong(), { result = "prohibited" }, { result = "edit" })
        return result
    }

    @Test
    fun editingIsProhibitedOnlyForAScheduledAutopostDueWithin15Minutes() {
        assertEquals("prohibited", gate(IngridPostState.SCHEDULED, PostNotificationType.AUTOPOST, 10))
        // A post already five minutes overdue is blocked too; only the SCHEDULED and AUTOPOST pair
        // is blocked in these cases.
        assertEquals("prohibited", gate(IngridPostState.SCHEDULED, PostNotificationType.AUTOPOST, -5))
        assertEquals("edit", gate(IngridPostState.SCHEDULED, PostNotificationType.AUTOPOST, 20))
        assertEquals("edit", gate(IngridPostState.SCHEDULED, PostNotificationType.NOTIFICATION, 10))
        assertEquals("edit", gate(IngridPostState.NONE, PostNotificationType.AUTOPOST, 10))
    }

    @Test
    fun captionCountsHashtagsAndMentionsInLatinAndCyrillic() {
        val caption = "Golden hour #sun #sea_side @ana, привет #мир @олег # @"
        // "#sun", "#sea_side" and "#мир" make three and "@ana" and "@олег" make two; the lone #
        // and @ are not counted, and a null caption gives 0.
        assertEquals(3, caption.hashtagCount())
        assertEquals(2, caption.mentionCount())
        assertEquals(0, (null as String?).hashtagCount())
    }
}
