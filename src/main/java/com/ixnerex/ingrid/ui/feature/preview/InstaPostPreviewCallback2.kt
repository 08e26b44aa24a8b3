/*
 * A private no-op callback; invoking it has no effect whatsoever.
 */
package com.ixnerex.ingrid.ui.feature.preview

private object InstaPostPreviewCallback2 : () -> Unit{
    override fun invoke() {}
}
