/*
 * Supplies the argument-free navigation action from the insta login screen to the user profile, as
 * NavDirections around its action id.
 */
package com.ixnerex.ingrid.ui.feature.login.insta;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerex.ingrid.R;

public class InstaLoginFragmentDirections {
  private InstaLoginFragmentDirections() {
  }

  public static NavDirections actionInstaLoginFragmentToNavigationUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_instaLoginFragment_to_navigation_user_profile);
  }
}
