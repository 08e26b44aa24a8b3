/*
 * Shared no-argument callback object whose invoke has no effect.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

internal object InstaAccSettingsScreen1 : () -> Unit {
	override fun invoke() {
	}
}
