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

val lambda1: @Composable () -> Unit = {
    screen("Text")
}

/**
 * Surface supplies Material background and content colors around the wrapped screen.
 */
val lambda2: @Composable () -> Unit = {
    Surface(
        content = lambda1
    )
}

/**
 * remember keeps the editor state across recompositions, starting at KEYBOARD_VISIBLE.
 */
val lambda3: @Composable () -> Unit = {
    val editorState = remember { mutableStateOf(TextEditorState.KEYBOARD_VISIBLE) }

    keyboardHeader(
        mutableState = editorState,
        focus = FocusRequester(),
        toolVisible = true,
    )
}
val lambda4: @Composable () -> Unit = {
    Surface(
        content = lambda3
    )
}

val lambda5 = @Composable {
    Image(
        painter = painterResource(id = R.drawable.ic_check_done),
        contentDescription = "btn_done"
    )
}
/**
 * The LazyItemScope receiver lets this be used directly as a lazy list item's content.
 */
val lambda6: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(72.dp))
}
/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
val lambda7 = @Composable {
    Icon(
        imageVector = Icons.Default.Settings,
        contentDescription = null,
        tint = Color.White
    )
}
