/*
 * A click handler that calls checkTime on the current post value. It passes ADVANCE_TIME converted
 * to Long, with showUpdateTime and replaceClick as the two callbacks.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.IngridPost

internal class PostPreviewCheckTimeReplace(
    private val post: State<IngridPost>,
    private val showUpdateTime: () -> Unit,
    private val replaceClick: () -> Unit
):  () -> Unit {
    override fun invoke() {
        post.value.checkTime(ADVANCE_TIME.toLong(), showUpdateTime, replaceClick)
    }
}
