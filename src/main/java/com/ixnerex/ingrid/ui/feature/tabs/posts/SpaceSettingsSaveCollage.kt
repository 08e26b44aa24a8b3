/*
 * Function object that passes each call on to the saveCollage callback and adds nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

class SpaceSettingsSaveCollage(private val saveCollage: () -> Unit) : () -> Unit {
    override fun invoke() {
        saveCollage()
    }
}
