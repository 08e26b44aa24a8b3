/*
 * Sets the corner rounding IngridTheme hands to MaterialTheme: 4dp for small and medium shapes,
 * 8dp for large.
 */
package com.ixnerex.ingrid.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val JetnewsShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp)
)
