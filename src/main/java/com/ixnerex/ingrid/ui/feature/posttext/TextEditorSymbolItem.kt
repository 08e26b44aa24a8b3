/*
 * Draws one symbol in white text on a Black1 circular background inside a lazy list, and reports
 * that symbol through onSymbolSelected when tapped. The click callback is a TextEditorSymbolAction
 * that is built once for each symbol and handler pair, so the same object is kept across
 * recompositions.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixnerex.ingrid.ui.theme.Black1

/**
 * List item with a symbol and click handler.
 *
 * @param symbol the symbol to show.
 * @param onSymbolSelected called when a symbol in the list is clicked.
 */
@Composable
internal fun LazyItemScope.TextEditorSymbolItem(
    symbol: String,
    onSymbolSelected: (String) -> Unit,
) {
    val size = 48.dp
    val textSize = 32.sp
    val background = Black1
    val foreground = Color.White
    // A fixed 48 dp square, where aspectRatio(1f) keeps the width and height equal.
    val modifier = Modifier
        .size(size)
        .aspectRatio(1f)
    // Keyed on both inputs, so a new symbol or a new handler rebuilds the action instead of
    // reusing a stale one.
    val onClick = remember(symbol, onSymbolSelected) {
        TextEditorSymbolAction(onSymbolSelected, symbol)
    }
    Text(
        text = symbol,
        modifier = modifier
            .clickable(onClick = onClick)
            .background(background, CircleShape),
        color = foreground,
        fontSize = textSize,
        textAlign = TextAlign.Center
    )
}
