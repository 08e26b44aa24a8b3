/*
 * Keeps the row content of four buttons as stored composable lambdas. Each takes a RowScope
 * receiver, so it fits a Button-style content slot. Labels come from string resources at
 * composition time, so they follow the current configuration. The setup and hide labels are
 * upper-cased with the current locale, and only the setup label is centered.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R

/**
 * Each lambda is a field of this single object, so callers pass the same instance on every
 * recomposition instead of building a new one. The fields are internal, so they are visible only
 * inside this module.
 */
object `ComposableSingletons$FBPlashkaKt` {

  /**
   * Content of the setup button.
   */
  internal val `lambda-1`: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.setup)
          	.toUpperCase(Locale.current), textAlign = TextAlign.Center)
    Unit
  }

  /**
   * Content of the hide button.
   */
  internal val `lambda-2`: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.hide)
          	.toUpperCase(Locale.current))
    Unit
  }

  /**
   * Content of the Facebook login button.
   */
  internal val `lambda-3`: @Composable() (RowScope.() -> Unit) = {
    Image(painter = painterResource(R.drawable.ic_facebook_icon), contentDescription = "fbicon")
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = stringResource(R.string.loginviafb), color = Color.White)
    Unit
  }

  /**
   * Content of the edit date and time button.
   */
  internal val `lambda-4`: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.edit_date_and_time), color = Color.White)
    Unit
  }
}
