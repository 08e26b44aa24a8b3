/*
 * Singleton callback that accepts a Long value, ignores it, and returns Unit.
 */
package com.ixnerex.ingrid.ui.feature.preview

import kotlin.jvm.functions.Function1

internal object PreviewMainLambda4 : Function1<Long, Unit> {
  override fun invoke(p1: Long) {
  }
}
