package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ixnerex.ingrid.utils.fonts.all.AndaluciaFont

/**
 * List item with the basic font label and click handler.
 *
 * @param onFontClick called when a font in the list has been clicked.
 */
@Composable
internal fun LazyItemScope.TextEditorFontsListBasicItem(
    onFontClick: (LabelFont) -> Unit,
) {
    // The label is passed as plain text, not through encode, with index 0 and the flag set to
    // true.
    TextEditorFontsListItem(
        font = LabelFont(AndaluciaFont(), "Basic font", 0, true),
        onFontClick = onFontClick
    )
}
