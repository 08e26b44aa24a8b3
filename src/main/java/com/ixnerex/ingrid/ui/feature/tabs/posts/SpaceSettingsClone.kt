/*
 * Function object that passes each call on to the clone callback and adds nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

class SpaceSettingsClone(private val clone: () -> Unit) : () -> Unit {
    override fun invoke() {
        clone()
    }
}
