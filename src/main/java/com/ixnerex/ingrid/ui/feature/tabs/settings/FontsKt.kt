/*
 * Shows a screen where the user types text and sees it rendered in every style from
 * ComposableText.fonts, and tapping a rendering copies it to the clipboard. SpecialFonts owns the
 * typed text, the clipboard and the snackbar state. It passes the text, or a localized placeholder
 * when the text is empty, to FontsList. FontsList encodes the text once per font and builds one
 * FontListItem per result. A tap sends the encoded string back up through onItemClick to the
 * copy-and-notify handler in SpecialFonts.
 */
@file:JvmName("FontsKt")

package com.ixnerex.ingrid.ui.feature.tabs.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.feature.tabs.CustomSnackbarHost
import com.ixnerex.ingrid.ui.theme.Gray
import com.ixnerex.ingrid.utils.fonts.ComposableText

import kotlinx.coroutines.launch

@ExperimentalFoundationApi
@Composable
fun SpecialFonts(onBack: () -> Unit = {}) {
  val context = LocalContext.current
  val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  val scope = rememberCoroutineScope()
  // The same host state goes to the scaffold and to the copy handler, so the snackbar shown after
  // a copy appears in CustomSnackbarHost.
  val snackbarHostState = remember { SnackbarHostState() }
  val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)

  Scaffold(
    scaffoldState = scaffoldState,
    topBar = {
      TopAppBar(
        title = { Text(stringResource(R.string.fonts)) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "back button") } },
        backgroundColor = MaterialTheme.colors.background
      )
    },
    snackbarHost = { CustomSnackbarHost(snackbarHostState) }
  ) { innerPadding ->
    val defaultText = stringResource(R.string.your_text)
    // Starts empty and survives recomposition; each keystroke updates it and makes FontsList
    // re-encode every font with the new value.
    var text by remember { mutableStateOf("") }
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(modifier = Modifier.height(16.dp))
      Text(
        stringResource(R.string.special_fonts_1),
        style = MaterialTheme.typography.h6.copy(fontSize = 18.sp)
      )
      Spacer(modifier = Modifier.height(12.dp))
      // The transparent focused and unfocused borders leave only the surface-colored rounded box,
      // and the label shows the placeholder until the user types.
      TextField(
        value = text,
        onValueChange = { text = it },
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(6.dp)),
        label = { Text(defaultText) },
        textStyle = MaterialTheme.typography.body1.copy(fontSize = 18.sp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
          backgroundColor = MaterialTheme.colors.surface,
          focusedBorderColor = Color.Transparent,
          unfocusedBorderColor = Color.Transparent
        )
      )
      Spacer(modifier = Modifier.height(24.dp))
      Text(
        stringResource(R.string.special_fonts_2),
        style = MaterialTheme.typography.h6.copy(fontSize = 18.sp)
      )
      Spacer(modifier = Modifier.height(12.dp))

      // When nothing is typed, every row shows the placeholder string encoded, and tapping a row
      // copies that encoded placeholder rather than an empty string.
      FontsList(text = text.ifEmpty { defaultText }) {
        // showSnackbar suspends, so it runs in the composition-scoped coroutine, which is
        // cancelled if this screen leaves composition; the clip is set before the snackbar is
        // requested, and the literal key string is passed as the message.
        scope.launch {
          clipboard.setPrimaryClip(ClipData.newPlainText("text", it))
          snackbarHostState.showSnackbar("KEY_POST_COPIED")
        }
      }
    }
  }
}

@ExperimentalFoundationApi
@Composable
fun FontsList(text: String, onItemClick: (text: String) -> Unit = {}) {
  // ListTopShadow is declared after the LazyColumn inside the Box, so it draws over the list's top
  // edge.
  Box(modifier = Modifier.fillMaxSize()) {
    LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
    ) {
      // Each font contributes one row preceded by a 12dp gap, and encode runs again for every row
      // on each recomposition.
      items(ComposableText.fonts) { font ->
        Spacer(modifier = Modifier.height(12.dp))
        FontListItem(
          font.encode(text),
          onClick = onItemClick
        )
      }
    }
    ListTopShadow()
  }
}

@Composable
fun FontListItem(
  encoded: String,
  onClick: (text: String) -> Unit = {}
) {
  // The border and icon tint follow the system dark mode, not the theme colors: white when dark,
  // Gray otherwise.
  val isDark = isSystemInDarkTheme()
  // Because clickable comes before border and padding, the tap target and ripple cover the whole
  // bordered row, including the 10dp inner padding.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable {

        // The already encoded string is handed back, so the copy receives the styled output rather
        // than the raw input.
        onClick(encoded)
      }
      .border(
        width = 1.dp,
        color = if (isDark) Color.White else Gray,
        RoundedCornerShape(6.dp)
      )
      .padding(10.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weight gives the text all width left after the icon, so long encodings wrap and the copy
    // icon stays at the end of the row.
    Text(modifier = Modifier.weight(1f), text = encoded)
    Icon(
      painter = painterResource(id = R.drawable.ic_copy),
      contentDescription = "icon copy",
      tint = if (isDark) Color.White else Gray,
    )
  }
}

@ExperimentalFoundationApi
@Composable
fun fontsPreview() {
  // Runs the screen with its default no-op back action.
  SpecialFonts()
}
