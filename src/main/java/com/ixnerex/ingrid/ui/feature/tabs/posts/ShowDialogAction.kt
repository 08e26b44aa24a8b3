/*
 * Turns a caller-owned MutableState flag into a no-argument callback that raises it.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.runtime.MutableState

class ShowDialogAction(
    private val showDialogDelegate: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		showDialogDelegate.value = true
	}
}
