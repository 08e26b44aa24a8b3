/*
 * Supplies a fixed SnackbarData for previews, with default label, duration and message; dismiss
 * and performAction do nothing when called.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration

internal class SnackbarsPreviewData(
    override val actionLabel: String? = "",
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val message: String = "KEY_POST_COPIED"
) : SnackbarData {
    override fun dismiss() = Unit
    override fun performAction() = Unit
}
