/*
 * Keeps two composable lambdas for a top bar: a title read from the special_fonts string resource
 * and a back-arrow icon. Being object properties, each is built once and then shared.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R

object `ComposableSingletons$FontsKt` {
    internal val titleText: @Composable () -> Unit = { Text(stringResource(R.string.special_fonts)) }
    internal val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "back button") }
}
