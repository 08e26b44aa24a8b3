/*
 * Callback that starts Facebook login through the fragment's loginFB.
 */
package com.ixnerex.ingrid.ui.feature.tabs

internal class FbLoginAction(
    private val fragment: UserProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.loginFB()
    }
}
