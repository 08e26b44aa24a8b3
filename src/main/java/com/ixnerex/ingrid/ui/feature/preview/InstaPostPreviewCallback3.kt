/*
 * A private callback object that performs no action when invoked.
 */
package com.ixnerex.ingrid.ui.feature.preview

private object InstaPostPreviewCallback3 : () -> Unit{
    override fun invoke() {}
}
