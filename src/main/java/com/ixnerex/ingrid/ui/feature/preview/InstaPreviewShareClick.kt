/*
 * A share click handler that launches a coroutine and takes the first intent from the view model's
 * share flow. It then starts that intent as an activity.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class InstaPreviewShareClick(
    private val scope: CoroutineScope,
    private val instaPreviewVM: InstaPreviewVM,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        scope.launch{
            // If the flow completes without emitting, firstOrNull gives null and no activity
            // starts.
            instaPreviewVM.getShareIntent(context).firstOrNull()?.let { sendIntent ->
                context.startActivity(sendIntent)
            }
        }
    }
}
