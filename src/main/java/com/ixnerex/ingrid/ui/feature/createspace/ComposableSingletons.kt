/*
 * Holds reusable composable content blocks as stored lambda values in nested singleton objects, so
 * each block is created once and shared rather than rebuilt on every call. The RowScope blocks
 * supply icon-and-label row content, and the parameterless ones place content inside a Surface. No
 * mutable state is kept; resources and the theme are read only when a block is composed.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R

object ComposableSingletons {
  object CreateSpaceKt {
    /**
     * Icon-only row content; the content description is this literal text, not a string resource.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
      Image(painterResource(R.drawable.ic_right), "go forward")
    }

    /**
     * The tint is picked at composition time, white in dark theme and black otherwise, so it
     * follows theme changes.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
      Image(painterResource(R.drawable.ic_left), "attention",
          colorFilter = ColorFilter.tint(if (isSystemInDarkTheme()) Color.White else Color.Black))
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
      Image(painterResource(R.drawable.ic_right), "attention")
    }

    /**
     * Icon, an 8 dp gap, then the blank-project label upper-cased by String.uppercase(), which
     * ignores the device locale.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
      Image(painterResource(R.drawable.ic_empty_white), "create_empty")
      Spacer(modifier = Modifier.width(8.dp))
      val s = stringResource(R.string.create_blank_proj)
      Text(text = s.uppercase())
    }

    /**
     * The text colour is always white, whatever the theme, unlike the tint in lambda_2.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
      Image(painterResource(R.drawable.ic_facebook_icon), "fbicon")
      Spacer(modifier = Modifier.width(16.dp))
      Text(text = stringResource(R.string.connect_fb), color = Color.White, style = MaterialTheme.typography.button)
    }

    internal val lambda_6: @Composable () -> Unit = {
      InstagramPagePersonal()
    }

    /**
     * Must stay declared after lambda_6, because object properties initialize in order and a later
     * one would still be null here.
     */
    internal val lambda_7: @Composable () -> Unit = {
      Surface(content = lambda_6)
    }

    internal val lambda_8: @Composable () -> Unit = {
      Column {
        selectableItem("Instagram", "Subtitle", R.drawable.ic_instagram_logo, true, true)
        selectableItem("Facebook", "Subtitle", R.drawable.ic_instagram_logo, false)
      }
    }

    /**
     * Follows lambda_8 for the same initialization-order reason as lambda_7.
     */
    internal val lambda_9: @Composable () -> Unit = {
      Surface(content = lambda_8)
    }

    /**
     * Renders the same icon, gap and upper-cased label as lambda_4 and lambda_11.
     */
    internal val lambda_10: @Composable RowScope.() -> Unit = {
      Image(painterResource(R.drawable.ic_empty_white), "create_empty")
      Spacer(modifier = Modifier.width(8.dp))
      val s = stringResource(R.string.create_blank_proj)
      Text(text = s.uppercase())
    }

    internal val lambda_11: @Composable RowScope.() -> Unit = {
      Image(painterResource(R.drawable.ic_empty_white), "create_empty")
      Spacer(modifier = Modifier.width(8.dp))
      val s = stringResource(R.string.create_blank_proj)
      Text(text = s.uppercase())
    }
  }
}
