/*
 * Function object that passes each call on to the delete callback and adds nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

class SpaceSettingsDelete(private val delete: () -> Unit) : () -> Unit {
    override fun invoke() {
        delete()
    }
}
