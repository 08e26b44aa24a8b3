/*
 * Adapts a fixed Fragment into a no-argument producer that returns that same instance on every
 * call.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
