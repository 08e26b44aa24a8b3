/*
 * Keeps shared composable content for the space settings screen: an empty row-scoped block, a
 * "Layout" title text and an outlined back-arrow icon, each built once and reused on every read.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
internal object `ComposableSingletons$SpaceSettingsKt` {
  /**
   * Has an empty body, so a RowScope slot filled with it shows nothing.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = composableLambdaInstance(-985537732, false) @Composable {
      _: RowScope ->
  } as @Composable RowScope.() -> Unit

  internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-985536202, false) @Composable {
    Text(text = "Layout")
  } as @Composable () -> Unit

  internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(-985536886, false) @Composable {
    // Uses the outlined arrow, not the filled one in the Insta settings content.
    Icon(imageVector = Icons.Outlined.ArrowBack, contentDescription = "Back Button")
  } as @Composable () -> Unit
}
