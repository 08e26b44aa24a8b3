package com.ixnerex.ingrid.ui.feature.posttext

/**
 * Empty list item click handler (i.e., a no-op).
 */
internal object TextEditorFontsListItemClick : (LabelFont) -> Unit {
    /**
     * Ignores the font; as an object, every use shares one instance.
     */
    override fun invoke(font: LabelFont) = Unit
}
