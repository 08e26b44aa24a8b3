/*
 * Function object that passes each call on to the layout callback and adds nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

class SpaceSettingsLayoutAction(private val layout: () -> Unit) : () -> Unit {
    override fun invoke() {
        layout()
    }
}
