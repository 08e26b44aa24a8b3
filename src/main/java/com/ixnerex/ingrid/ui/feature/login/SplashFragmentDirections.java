/*
 * Supplies the two navigation actions that leave the splash screen: one to the Ingrid login and
 * one to the user profile. Each returns an argument-free NavDirections that wraps the action id.
 */
package com.ixnerex.ingrid.ui.feature.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerex.ingrid.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashToIngridLogin() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_ingridLogin);
  }

  public static NavDirections actionSplashToNavigationUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_navigation_user_profile);
  }
}
