package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ixnerex.ingrid.utils.fonts.Font

/**
 * List item with the font label and click handler.
 *
 * @param labelFont the font to draw the item label with.
 * @param index the index of the font in the list.
 *
 * @param onFontClick called when a font in the list has been
 * selected.
 */
@Composable
internal fun LazyItemScope.TextEditorFontsListFontItem(
    labelFont: Font,
    index: Int,
    onFontClick: (LabelFont) -> Unit,
) {
    // The label is the title passed through labelFont.encode, not the raw title, and the index is
    // forwarded unchanged.
    TextEditorFontsListItem(
        font = LabelFont(labelFont, labelFont.encode(labelFont.title), index),
        onFontClick = onFontClick
    )
}
