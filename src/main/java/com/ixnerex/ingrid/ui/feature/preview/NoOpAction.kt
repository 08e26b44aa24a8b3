package com.ixnerex.ingrid.ui.feature.preview

/**
 * A single shared instance, usable as a default for any () -> Unit parameter.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Default callback that does nothing.
    }
}
