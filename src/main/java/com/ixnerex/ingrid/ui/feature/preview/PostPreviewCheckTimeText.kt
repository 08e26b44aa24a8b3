/*
 * A click handler that calls checkTime on the post's current value. It passes ADVANCE_TIME as a
 * Long, with showUpdateTime and textClick as callbacks.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.IngridPost

internal class PostPreviewCheckTimeText(
    private val post: State<IngridPost>,
    private val showUpdateTime: () -> Unit,
    private val textClick: () -> Unit
)  : () -> Unit{
    override fun invoke() {
        post.value.checkTime(ADVANCE_TIME.toLong(), showUpdateTime, textClick)
    }
}
