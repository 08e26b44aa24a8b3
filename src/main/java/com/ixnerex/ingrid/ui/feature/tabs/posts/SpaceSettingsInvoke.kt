/*
 * Function object that passes each call on to the wrapped action and adds nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

class SpaceSettingsInvoke(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
