/*
 * Provides shared composable content for the posts screen: a menu icon, a "more" icon painted from
 * a drawable resource, a white add icon, and an empty box-scoped block. Each lambda is built once
 * in the object, so every use reads the same instance.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ixnerex.ingrid.R

@Suppress("ClassName")
internal object `ComposableSingletons$PostsScreenKt` {
  internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(-985538089, false) @Composable {
    Icon(imageVector = Icons.Filled.Menu, contentDescription = "Menu Button")
  } as @Composable () -> Unit

  internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-985537658, false) @Composable {
    Icon(painter = painterResource(R.drawable.ic_more), contentDescription = "icon more")
  } as @Composable () -> Unit

  internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(-985535830, false) @Composable {
    // A null content description means accessibility services skip this icon, and the explicit
    // white tint replaces the surrounding content colour.
    Icon(imageVector = Icons.Default.Add, contentDescription = null, tint = Color.White)
  } as @Composable () -> Unit

  /**
   * Emits no UI, so any BoxScope slot given this block stays empty.
   */
  internal val `lambda-4`: @Composable BoxScope.() -> Unit = composableLambdaInstance(-985554909, false) @Composable {
      _: BoxScope ->
  } as @Composable BoxScope.() -> Unit
}
