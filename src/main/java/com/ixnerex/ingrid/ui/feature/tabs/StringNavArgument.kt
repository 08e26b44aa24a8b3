package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
        // A default makes the argument optional when the route is matched.
        p1.defaultValue = ""
    }
}
