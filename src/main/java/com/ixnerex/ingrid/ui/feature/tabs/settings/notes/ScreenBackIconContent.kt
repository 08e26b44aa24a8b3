/*
 * Wraps the given icon content in an icon button whose click invokes the supplied back callback.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun ScreenBackIconContent(onBack: () -> Unit,
                                   icon: @Composable () -> Unit) {
    IconButton(onClick = onBack, content = icon)
}
