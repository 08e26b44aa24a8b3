package com.ixnerex.ingrid.ui.feature.posttext

/**
 * Function called when the user clicks on a symbol.
 *
 * Calls [onSymbolSelected] when [invoke]d.
 */
@JvmInline
internal value class TextEditorSymbolAction(
    private val action: () -> Unit
) : () -> Unit by action {

    /**
     * Creates a new [TextEditorSymbolAction] that calls [onSymbolSelected]
     * when [invoke]d.
     */
    constructor(
        onSymbolSelected: (String) -> Unit,
        symbol: String
    ) : this({ onSymbolSelected(symbol) })
}
