package com.ixnerex.ingrid.ui.feature.posttext

/**
 * Empty lambda (i.e., a no-op) to be used when a font has been clicked.
 */
internal object TextEditorFontsListFontClick : (LabelFont) -> Unit {
    /**
     * Ignores the font; as an object, every use shares one instance.
     */
    override fun invoke(font: LabelFont) = Unit
}
