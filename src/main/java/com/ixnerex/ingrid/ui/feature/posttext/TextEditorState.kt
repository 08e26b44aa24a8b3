/*
 * Which input the editor shows: the keyboard, no keyboard, or the font, symbol or notes panel.
 */
package com.ixnerex.ingrid.ui.feature.posttext

internal enum class TextEditorState {
    KEYBOARD_VISIBLE,
    KEYBOARD_HIDDEN,
    FONTS,
    SYMBOLS,
    NOTES,
}
