/*
 * Declares the one method through which PublishFinishBottomSheetFragment receives its injected
 * fields.
 */
package com.ixnerex.ingrid.ui.feature.preview;

public interface PublishFinishBottomSheetFragment_GeneratedInjector {
  void injectPublishFinishBottomSheetFragment(
      PublishFinishBottomSheetFragment publishFinishBottomSheetFragment);
}
