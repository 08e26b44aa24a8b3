/*
 * Draws the settings drawable as a Material icon, tinted by the current content colour, with a
 * fixed content description.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixnerex.ingrid.R

@Composable
fun SettingsIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_settings_om),
        contentDescription = "Settings icon"
    )
}
