/*
 * Defines reusable composable lambdas for the text editor. The text screen and the keyboard header
 * are each also wrapped in a Surface. The file also provides a done-check image, a spacer item for
 * lazy lists and a white settings icon.
 */
package com.ixnerex.ingrid.ui.feature.posttext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R

val textScreen: @Composable () -> Unit = {
    screen("Text")
}

/**
 * Surface supplies the theme's surface background and content color around textScreen.
 */
val textScreenSurface: @Composable () -> Unit = {
    Surface(
        content = textScreen
    )
}

val keyboardHeaderWithTools: @Composable () -> Unit = {
    val editorState = remember { mutableStateOf(TextEditorState.KEYBOARD_VISIBLE) }

    keyboardHeader(
        mutableState = editorState,
        focus = FocusRequester(),
        toolVisible = true,
    )
}
val keyboardHeaderSurface: @Composable () -> Unit = {
    Surface(
        content = keyboardHeaderWithTools
    )
}

val doneImage = @Composable {
    Image(
        painter = painterResource(id = R.drawable.ic_check_done),
        contentDescription = "btn_done"
    )
}
/**
 * LazyItemScope as receiver lets this be passed directly as an item's content; it reserves 72 dp
 * of blank height.
 */
val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(72.dp))
}
val settingsIcon = @Composable {
    // A null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        imageVector = Icons.Default.Settings,
        contentDescription = null,
        tint = Color.White
    )
}
