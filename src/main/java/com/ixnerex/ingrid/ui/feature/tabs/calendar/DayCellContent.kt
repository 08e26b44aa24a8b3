/*
 * Draws one day cell as a centred column: the day label, the date in h6 style, then a row of event
 * dots or an equal-height spacer. Active cells get the theme's primary colour as background, and
 * every cell is clickable.
 */
package com.ixnerex.ingrid.ui.feature.tabs.calendar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

internal class DayCellContent(private val modifier: Modifier, private val click: () -> Unit, private val active: Boolean, private val day: String, private val date: String, private val pointsCount: Int) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Background and clickable come before padding, so the colour and the touch area both cover
    // the 8dp padding as well as the text.
    Column(modifier = if (active) modifier.background(MaterialTheme.colors.primary).clickable(onClick = { click() }).padding(8.dp) else modifier.clickable(onClick = { click() }).padding(8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      Text(text = day)
      Text(text = date, style = MaterialTheme.typography.h6)
      // One dot per event of the day, at most five
      (if (pointsCount > 0) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
          // The colour is read here, in composable scope, because MaterialTheme cannot be read
          // inside the Canvas draw lambda.
          val onSurface = MaterialTheme.colors.onSurface
          (0.until(pointsCount.coerceAtMost(5))).forEach {
            Canvas(modifier = Modifier.size(6.dp)) {
              // On the 6dp canvas the radius is 2dp, which gives a 4dp dot with a 1dp margin on
              // each side.
              drawCircle(color = onSurface, radius = size.minDimension / 3, center = Offset(size.width / 2, size.height / 2))
            }
          }
        }
      } else {
        // The 6dp spacer matches the dot row's height, so cells with and without events line up.
        Spacer(Modifier.size(6.dp))
      })
    }
  }
}
