/*
 * Declares the call that injects dependencies into a SelectMediaFragment.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos;

public interface SelectMediaFragment_GeneratedInjector {
  void injectSelectMediaFragment(SelectMediaFragment selectMediaFragment);
}
