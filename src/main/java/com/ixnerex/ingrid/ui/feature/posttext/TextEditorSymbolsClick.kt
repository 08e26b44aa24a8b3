package com.ixnerex.ingrid.ui.feature.posttext

/**
 * Empty function (i.e., no-op) to be used when a user clicks
 * a symbol in the list.
 */
internal object TextEditorSymbolsClick : (String) -> Unit {
    /**
     * Ignores the symbol; as an object, every use shares one instance.
     */
    override fun invoke(symbol: String) = Unit
}
