package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.IngridPost

private class PostPreviewCheckTimeReplace(
    private val post: State<IngridPost>,
    private val showUpdateTime: () -> Unit,
    private val replaceClick: () -> Unit
):  () -> Unit {
    /**
     * The post is read per click, so checkTime gets its current value plus both callbacks.
     */
    override fun invoke() {
        checkTime(
            post = post.value,
            advanceTime = ADVANCE_TIME,
            displayEditTimeFrameCallback = showUpdateTime,
            callback = replaceClick
        )
    }
}
