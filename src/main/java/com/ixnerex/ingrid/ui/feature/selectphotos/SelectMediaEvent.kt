package com.ixnerex.ingrid.ui.feature.selectphotos

/**
 * Sealed: subclasses must share this package and module, allowing exhaustive when.
 */
sealed class SelectMediaEvent
