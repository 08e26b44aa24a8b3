/*
 * An empty () -> Unit action; calling it has no effect.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

class ItemPreviewEmptyAction : () -> Unit {
    override fun invoke() {}
}
