package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.IngridPost

private class PostPreviewCheckTimeText(
    private val post: State<IngridPost>,
    private val showUpdateTime: () -> Unit,
    private val textClick: () -> Unit
)  : () -> Unit{
    /**
     * The post is read on each click, so checkTime sees its current value along with both
     * callbacks.
     */
    override fun invoke() {
        checkTime(
            post = post.value,
            advanceTime = ADVANCE_TIME,
            displayEditTimeFrameCallback = showUpdateTime,
            callback = textClick
        )
    }
}
