/*
 * Wraps content in MaterialTheme with a light or dark palette built from Color.kt and the shared
 * shapes.
 */
package com.ixnerex.ingrid.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightThemeColors = lightColors(
    primary = Rose,
    primaryVariant = Red900,
    secondary = Red700,
    secondaryVariant = Red900,
    surface = WhiteAdditional,
    error = Red800,
    onPrimary = Color.White,
    onSecondary = Color.White
)

/**
 * Slots not listed keep the darkColors defaults; secondary reuses Rose, so it matches primary.
 */
private val DarkThemeColors = darkColors(
    primary = Rose,
    primaryVariant = Red700,
    secondary = Rose,
    surface = Black2,
    error = Red200,
    onPrimary = Color.Black,
    onSecondary = Color.Black
)

/**
 * darkTheme follows the system setting unless passed; passing true forces DarkThemeColors even on
 * a light device.
 */
@Composable
fun IngridTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // No typography is passed, so MaterialTheme's default type scale applies.
    MaterialTheme(
        colors = if (darkTheme) DarkThemeColors else LightThemeColors,
        shapes = JetnewsShapes,
        content = content
    )
}
