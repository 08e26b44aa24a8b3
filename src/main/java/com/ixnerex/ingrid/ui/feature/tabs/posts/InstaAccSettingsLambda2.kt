/*
 * Another singleton no-argument callback whose invoke also does nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

internal object InstaAccSettingsLambda2 : Function0<Unit> {
  override fun invoke() {
  }
}
