package com.ixnerex.ingrid.ui.feature.login.insta;

/**
 * Declares the one method through which an InstaLoginFragment instance receives its fields.
 */
public interface InstaLoginFragment_GeneratedInjector {
  void injectInstaLoginFragment(InstaLoginFragment instaLoginFragment);
}
