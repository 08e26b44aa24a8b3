/*
 * Runs any given action with the profile fragment, so screens need not hold it.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.fragment.app.Fragment

internal class FragmentConsumer(
    private val fragment: UserProfileFragment,
) : (Function1<Fragment, Unit>) -> Unit {
    override fun invoke(action: Function1<Fragment, Unit>) {
        action.invoke(fragment)
    }
}
