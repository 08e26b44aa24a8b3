/*
 * Defines a file-private handler that takes a HomeDialogType and does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.ui.feature.tabs.home.HomeDialogType

private val MainDialogsHandler: (HomeDialogType) -> Unit = {}
