/*
 * Shared callback taking a Boolean, which invoke accepts and ignores.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

internal object InstaAccSettingsScreen4 : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
	}
}
