/*
 * Compose UI for a post preview: a row of action buttons wired to caller callbacks, a mapping from
 * feed layout to its publish icon, and design-time previews. The previews wrap content in
 * IngridTheme so it renders with the app's styling.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.ui.ImageButton
import com.ixnerex.ingrid.ui.theme.IngridTheme

/**
 * Every callback defaults to a no-op, so callers wire up only the actions they need. The two
 * Active flags remove a button from composition rather than disabling it.
 */
@Composable
fun buttons(
    modifier:Modifier= Modifier,
    replaceClick: () -> Unit={},
    copyText: () -> Unit={},
    hideClick: () -> Unit={},
    shareClick: () -> Unit={},
    hidden: Boolean=false,
    replaceActive: Boolean=true,
    shareActive: Boolean=true)
{

    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top){


        // When replaceActive is false, Hide becomes the first button and the 20dp spacing closes
        // up.
        if(replaceActive)
        ImageButton(resId = R.drawable.tool_replace, title = "Replace", textSize = 10.sp, onClick = replaceClick)


        // The label shows the action that will happen: if hidden is true, it reads "Unhide".
        ImageButton(resId = R.drawable.tool_hide, title = if(hidden) "Unhide" else "Hide", textSize = 10.sp, onClick = hideClick)
        ImageButton(resId = R.drawable.tool_copy, title = "Copy Text", textSize = 10.sp, onClick = copyText)
        if(shareActive)
        ImageButton(resId = R.drawable.tool_upload, title = "Share", textSize = 10.sp, onClick = shareClick)

    }

}

@Preview(showBackground = true)
@Composable
private fun buttonsPreview(){
    IngridTheme{
        buttons()
    }
}

/**
 * The when has no else branch, so a new FeedLayout value fails to compile until it gets an icon
 * here. INSTAFEED and IGSTORY share one icon.
 */
@DrawableRes
fun FeedLayout.publishIconRes(): Int = when (this) {
    FeedLayout.INSTAFEED -> R.drawable.ic_instagram_logo_white
    FeedLayout.SNAP -> R.drawable.ic_snapchat_logo_white
    FeedLayout.TIKTOK -> R.drawable.ic_tiktok_logo_white
    FeedLayout.IGSTORY -> R.drawable.ic_instagram_logo_white
}

/**
 * Renders the screen with IngridPost.empty() so the preview needs no real data.
 */
@Preview(showBackground = true)
@Composable
fun scr(){
    IngridTheme{
        screen(post = IngridPost.empty())
    }
}
