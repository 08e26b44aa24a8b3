package com.ixnerex.ingrid.ui.feature.posttext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindDiffWithTest {

    @Test
    fun splitsAnEditIntoPrefixChangedAndSuffix() {
        assertEquals(TextSplitModel("ab", "X", "c"), findDiffWith("abc", "abXc"))
        // Typing a letter already beside the cursor: the shared part is not counted twice.
        assertEquals(TextSplitModel("ab", "b", ""), findDiffWith("ab", "abb"))
        assertEquals(TextSplitModel("a", "", "c"), findDiffWith("abc", "ac"))
        assertEquals(TextSplitModel("", "hi", ""), findDiffWith("", "hi"))
        // Sans bold 𝗔 (U+1D5D4) replaced by 𝗕 (U+1D5D5): the shared high surrogate stays in the fragment.
        assertEquals(
            TextSplitModel("", "\uD835\uDDD5", ""),
            findDiffWith("\uD835\uDDD4", "\uD835\uDDD5")
        )
    }
}
