/*
 * Singleton no-argument callback whose invocation has no effect and returns Unit.
 */
package com.ixnerex.ingrid.ui.feature.preview

import kotlin.jvm.functions.Function0

internal object PreviewMainLambda7 : Function0<Unit> {
  override fun invoke() {
  }
}
