/*
 * Opens the Instagram login destination through the ComposeView's fragment navigation controller,
 * not the Compose NavHostController.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.ixnerex.ingrid.R

internal class OpenInstaLogin(
    private val thisApply: ComposeView,
) : () -> Unit {
    override fun invoke() {
        thisApply.findNavController().navigate(R.id.instaLoginFragment)
    }
}
