/*
 * Shows the first login screen. Tapping the login button follows a navigation action to the
 * Instagram login screen, and the bottom bar is reported as not needed.
 */
package com.ixnerex.ingrid.ui.feature.login.ingrid

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.BeforeFragment
import com.ixnerex.ingrid.common.viewBinding
import com.ixnerex.ingrid.databinding.FragmentIngridLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BeforeFragment::class)
class IngridLoginFragment : Hilt_IngridLoginFragment(R.layout.fragment_ingrid_login)  {

    private val binding by viewBinding(FragmentIngridLoginBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation library builds this listener. Each click runs the action through the nav
        // controller found from the clicked view.
        binding.btnLogin.setOnClickListener(
            Navigation.createNavigateOnClickListener(R.id.action_ingridLoginFragment_to_instaLoginFragment)
        )
    }

    override fun isNeedToShowBottomBar(): Boolean = false
}
