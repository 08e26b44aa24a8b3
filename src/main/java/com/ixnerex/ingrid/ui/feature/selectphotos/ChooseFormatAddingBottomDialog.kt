/*
 * Shows a bottom sheet that asks how picked images should be added, with a title, a subtitle and
 * two tappable cards. The fragment hosts a ComposeView, and its content wraps each caller callback
 * so the sheet is dismissed before that callback runs. The image count is passed only to the first
 * card's title string. Backgrounds and icon tints switch on the system dark theme. The previews
 * render single cards outside any dialog.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.theme.IngridTheme
import com.ixnerex.ingrid.ui.theme.Black1
import com.ixnerex.ingrid.ui.theme.Black2
import com.ixnerex.ingrid.ui.theme.Gray
import com.ixnerex.ingrid.ui.theme.WhiteAdditional

/**
 * Asks whether the [images] picks become separate posts or one carousel post, then closes.
 */
class ChooseFormatAddingBottomDialog(
    private val images: Int = 0,
    private val manyPostsCall: () -> Unit = {},
    private val onePostCall: () -> Unit = {}
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the fragment manager after a rotation or a process restart, the dialog has
        // lost its callbacks, so it closes. The picker's replayed event, or adding the picks again,
        // shows a new one.
        if (savedInstanceState != null) dismiss()
    }

    // The whole layout comes from the Compose tree, so no XML layout is inflated and the inflater
    // is used only for its context.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                IngridTheme {
                    // In each wrapper, dismiss() is called before the caller's callback, so the
                    // sheet is already closing when the caller reacts to the choice.
                    content(images, { dismiss(); manyPostsCall() }, { dismiss(); onePostCall() })
                }
            }
        }
}

@Composable
fun content(images:Int, manyPostsCall:() ->Unit ={},onePostCall :()->Unit ={}) {

    // Only the top two corners are rounded, by 6 dp, and the fill is Black2 in dark theme and
    // white otherwise.
    Column(
        modifier = Modifier
            .background(
                if (isSystemInDarkTheme()) Black2 else Color.White,
                shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = stringResource(R.string.choose_format_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            style = MaterialTheme.typography.h6
        )
        Text(
            text = stringResource(R.string.choose_format_subtitle),
            modifier = Modifier
                .padding(16.dp),
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // Both cards take weight 1f, so they split the row width equally whatever their text
            // lengths. The images count fills the title's format argument, so 3 picks produce the
            // string formatted with 3.
            buttonCard(modifier = Modifier.weight(1f),
                res = R.drawable.ic_separate_post,
                title = stringResource(R.string.btn_individual_posts_title, images),
                subtitle = stringResource(R.string.btn_individual_posts_subtitle),
                click = manyPostsCall
                )
            buttonCard(modifier = Modifier.weight(1f),
                res = R.drawable.ic_carousel_post,
                title = stringResource(R.string.btn_as_carousel_title),
                subtitle = stringResource(R.string.btn_as_carousel_subtitle),
                click = onePostCall
            )
        }
    }

}
@Composable
fun buttonCard(
    modifier : Modifier = Modifier,
    res : Int,
    title: String,
    subtitle: String,
    click : ()->Unit = {}
) {
    // The modifier order matters here. Padding comes first, so the 8 dp margin lies outside the
    // clickable area. Clipping comes before clickable and background, so both the press feedback
    // and the fill stay inside the 6 dp rounded shape.
    Column(
        modifier = modifier
            .padding(8.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .clickable {
                // The tap is logged under this tag before the callback runs.
                Log.d("bbb", "buttonCard: ")
                click()
            }
            .background(
                if (isSystemInDarkTheme()) Black1 else WhiteAdditional
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a null content description, so accessibility services skip it and the title
        // text carries the meaning. Its tint is white in dark theme and Gray otherwise.
        Image(
            painter = painterResource(id = res) ,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(40.dp, 40.dp) ,
            colorFilter = ColorFilter.tint(
                if (isSystemInDarkTheme()) Color.White else Gray
            )
        )
        // The fixed 10 dp spacers above the title and below the subtitle set the card's inner
        // vertical spacing, since the Column itself adds no gaps.
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = title ,
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium) ,
        )
        Text(
            text = subtitle ,
            style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@Preview
@Composable
fun testcard() {
    IngridTheme {
    }
}
@Preview
@Composable
fun buttonAsPosts(){
    IngridTheme {
        // This preview renders one card with a count of 3 in its title, and click keeps its
        // default no-op.
        buttonCard(
            modifier = Modifier,
            res = R.drawable.ic_separate_post,
            title = stringResource(R.string.btn_individual_posts_title, 3),
            subtitle = stringResource(R.string.btn_as_carousel_subtitle),
        )
    }
}
