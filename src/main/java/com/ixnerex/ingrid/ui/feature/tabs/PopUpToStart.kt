/*
 * Navigation options that pop the back stack to destination id 0 first.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.navigation.NavOptionsBuilder

internal object PopUpToStart : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0)
    }
}
