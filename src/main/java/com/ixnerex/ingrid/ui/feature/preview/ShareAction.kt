/*
 * Launches on scope, waits for vm's share-intent flow to give a non-null intent, and starts it as
 * an activity from c.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ShareAction(
    private val scope: CoroutineScope,
    private val vm: PreviewVM,
    private val c: Context
) : () -> Unit{
    override fun invoke() {
        scope.launch {
            vm
                .getShareIntent(c)
                .first { it != null }
                ?.let {
                    c.startActivity(it)
                }
        }
    }
}
