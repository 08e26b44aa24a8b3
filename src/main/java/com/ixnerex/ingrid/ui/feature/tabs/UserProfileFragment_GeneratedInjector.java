/*
 * Declares the call that injects dependencies into a UserProfileFragment.
 */
package com.ixnerex.ingrid.ui.feature.tabs;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
