package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R

/**
 * Schedule entry of the dropdown menu.
 */
internal val `lambda-6`: @Composable() (RowScope.() -> Unit) = {
  Icon(painter = painterResource(R.drawable.ic_bell), contentDescription = "icon")
  Spacer(modifier = Modifier.width(8.dp))
  Text(text = stringResource(R.string.schedule_title), style = MaterialTheme.typography.subtitle2)
  Unit
}
