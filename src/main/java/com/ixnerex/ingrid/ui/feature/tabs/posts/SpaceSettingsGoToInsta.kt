/*
 * Function object that passes each call on to goToInstaAccSettings and adds nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

class SpaceSettingsGoToInsta(private val goToInstaAccSettings: () -> Unit) : () -> Unit {
    override fun invoke() {
        goToInstaAccSettings()
    }
}
