/*
 * Holds the color constants the light and dark palettes in Theme.kt are built from.
 */
package com.ixnerex.ingrid.ui.theme

import androidx.compose.ui.graphics.Color

val Red200 = Color(0xFFF297A2)
val Rose   = Color(0xFFFF4075)
val Red700 = Color(0xFFDD0D3C)
val Red800 = Color(0xFFD00036)
val Red900 = Color(0xFFC20029)

/**
 * The light palette uses this as its surface color.
 */
val WhiteAdditional = Color(0xFFF9F9F9)

val Gray = Color(0xFFD8D8D8)

val Gray2 = Color(0xFF5A5A5A)
val Black1 = Color(0xFF141414)
val Black2 = Color(0xFF262626)
val Gray3 = Color(0xFFF4F4F4)
val Blue = Color(0xFF75D6FF)
val BlueForWhite = Color(0xFF003569)
