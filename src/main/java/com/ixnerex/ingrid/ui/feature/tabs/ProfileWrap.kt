/*
 * Pairs an InstaProfile with a selection flag that defaults to unselected.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaProfile

data class ProfileWrap(
    val instaProfile: InstaProfile,
    val selected: Boolean = false
)
