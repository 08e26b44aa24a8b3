/*
 * Keeps three composable lambdas as fixed object fields, so every caller reuses the same instances
 * as slot content.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R

// Shared composable lambdas used by the notes screen.
object ComposableSingletonsNotesKt {

    /**
     * Resolves the title through stringResource each time it composes, so it follows the current
     * locale.
     */
    internal val titleText: @Composable () -> Unit = {
        Text(stringResource(R.string.notes_templates))
    }

    /**
     * Its content description is a hardcoded literal, not a string resource.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, "back button")
    }

    /**
     * A null content description marks the icon as decorative for accessibility, and its tint
     * stays white whatever the theme.
     */
    internal val editIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Edit, null, tint = Color.White)
    }
}
