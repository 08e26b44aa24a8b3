package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Round 48dp button; outlined variant uses the theme background and a border matching the system theme.
@Composable
fun circleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    outlined: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    if (outlined){
        // 60dp corners exceed half the 48dp side, so the shape renders as a full circle. The
        // border colour follows the system dark setting rather than MaterialTheme colours.
        OutlinedButton(
            onClick = onClick,
            shape = RoundedCornerShape(60.dp),
            border = BorderStroke(
                width = 1.dp, color = if (isSystemInDarkTheme()) Color.White else Color.Black
                                 ) ,
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = MaterialTheme.colors.background),
            modifier = modifier.size(48.dp),
            content = content
        )
    } else {
        // A size in the caller's modifier comes earlier in the chain, so it takes precedence over
        // 48dp.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(60.dp),
            modifier = modifier.size(48.dp),
            content = content
        )
    }
}
