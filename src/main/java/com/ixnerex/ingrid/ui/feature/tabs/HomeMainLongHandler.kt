/*
 * Defines a file-private handler that takes a Long and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs

private val HomeMainLongHandler: (Long) -> Unit = {}
