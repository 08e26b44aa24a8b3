/*
 * Holds fixed composable content for the Insta settings screen as shared lambda values: a title
 * text, a filled back-arrow icon, and a preview that renders `screen` in preview mode inside a
 * Surface. Each value is created once when the object initialises, so every reader gets the same
 * lambda instance instead of a new one per composition.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
internal object `ComposableSingletons$InstaAccSettingsKt` {
  internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(-985531224, false) @Composable {
    Text(text = "Insta Settings")
  } as @Composable () -> Unit

  internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-985530411, false) @Composable {
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "back Btn")
  } as @Composable () -> Unit

  // Preview content: every argument but the preview flag is left at its default
  internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(-985534639, false) @Composable {
    screen(isPreview = true)
  } as @Composable () -> Unit

  internal val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(-985534653, false) @Composable {
    // Wraps lambda-3 in a Surface; object properties initialise top to bottom, so lambda-3 must
    // stay declared above this one or it would still be null when read here.
    Surface(content = `lambda-3`)
  } as @Composable () -> Unit
}
