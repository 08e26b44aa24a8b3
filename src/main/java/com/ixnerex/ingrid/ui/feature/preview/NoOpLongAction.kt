package com.ixnerex.ingrid.ui.feature.preview

/**
 * A single shared instance, usable as a default for any (Long) -> Unit parameter.
 */
internal object NoOpLongAction : (Long) -> Unit {
    override fun invoke(id: Long) {
        // Default callback that ignores the id.
    }
}
