/*
 * Makes a navigation argument Long-typed, with 0 used when the route leaves it out.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object LongNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.LongType
        p1.defaultValue = 0L
    }
}
