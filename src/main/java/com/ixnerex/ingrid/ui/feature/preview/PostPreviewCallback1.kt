/*
 * A private callback object whose invocation does nothing at all.
 */
package com.ixnerex.ingrid.ui.feature.preview

private object PostPreviewCallback1 : () -> Unit{
    override fun invoke() {}
}
