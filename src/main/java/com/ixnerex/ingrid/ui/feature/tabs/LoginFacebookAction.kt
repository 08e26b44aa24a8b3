/*
 * Callback that starts Facebook login through the held profile fragment.
 */
package com.ixnerex.ingrid.ui.feature.tabs

class LoginFacebookAction(
    private val fragment: UserProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loginFB()
    }
}
