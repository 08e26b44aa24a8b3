/*
 * Fixed set of dialog kinds: NONE, RENAME, DELETE and LOGOUT.
 */
package com.ixnerex.ingrid.ui.feature.tabs.home

enum class HomeDialogType {
    NONE,
    RENAME,
    DELETE,
    LOGOUT
}
