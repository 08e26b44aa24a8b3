/*
 * Click handler that stores TIKTOK in the shared Compose state, then passes it on to onSelect.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.runtime.MutableState

import com.ixnerex.ingrid.core.entity.FeedLayout

class ChooseLayoutTiktokItem(private val onSelect: (FeedLayout) -> Unit, private val selected: MutableState<FeedLayout>) : () -> Unit {
    override fun invoke() {
        selected.value = FeedLayout.TIKTOK
        // onSelect receives the value that was just written.
        onSelect(selected.value)
    }
}
