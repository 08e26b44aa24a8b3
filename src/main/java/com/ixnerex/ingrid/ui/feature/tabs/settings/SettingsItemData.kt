/*
 * Holds an icon resource id plus a title, subtitle and click handler, which default to empty
 * strings and a no-op.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

data class SettingsItemData(
    val iconResId: Int,
    val title: String = "",
    val subtitle: String = "",
    val onClick: () -> Unit = {},
)
