/*
 * Singleton callback that receives a Fragment action and never runs that action against any
 * Fragment.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function1

internal object PreviewMainLambda6 : Function1<Function1<Fragment, Unit>, Unit> {
  override fun invoke(it: Function1<Fragment, Unit>) {
  }
}
