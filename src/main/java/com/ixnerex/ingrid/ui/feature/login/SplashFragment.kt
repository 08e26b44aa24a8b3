/*
 * Splash screen that routes on login state: it watches the login view model's isLoggedIn and
 * navigates to either the user profile or the Ingrid login screen.
 */
package com.ixnerex.ingrid.ui.feature.login

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.BeforeFragment
import com.ixnerex.ingrid.ui.feature.login.ingrid.IngridLoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BeforeFragment::class)
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    private val vm: IngridLoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emitted value triggers a navigation, and tying the observer to viewLifecycleOwner
        // ends it when the view is destroyed.
        vm.isLoggedIn.observe(viewLifecycleOwner) {
            if(it){
                findNavController().navigate(R.id.action_splash_to_navigation_user_profile)
            } else {
                findNavController().navigate(R.id.action_splash_to_ingridLogin)
            }
        }

    }

    /**
     * The splash screen opts out of the bottom bar.
     */
    override fun isNeedToShowBottomBar(): Boolean {
        return false
    }
}
