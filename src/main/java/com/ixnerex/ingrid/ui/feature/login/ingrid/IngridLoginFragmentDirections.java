/*
 * Supplies the argument-free navigation action from the Ingrid login screen to the insta login
 * screen, as NavDirections wrapping its action id.
 */
package com.ixnerex.ingrid.ui.feature.login.ingrid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerex.ingrid.R;

public class IngridLoginFragmentDirections {
  private IngridLoginFragmentDirections() {
  }

  public static NavDirections actionIngridLoginFragmentToInstaLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_ingridLoginFragment_to_instaLoginFragment);
  }
}
