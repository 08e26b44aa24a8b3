package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.IngridRoundButton
import com.ixnerex.ingrid.ui.IngridRoundButtonColored
import com.ixnerex.ingrid.ui.feature.tabs.posts.ChooseLayoutItem
import com.ixnerex.ingrid.ui.feature.tabs.posts.LayoutItemData
import com.ixnerex.ingrid.ui.feature.tabs.posts.toSubTitle
import com.ixnerex.ingrid.ui.feature.tabs.posts.toTitle
import com.ixnerex.ingrid.ui.theme.IngridTheme

/**
 * Create-space step offering the single INSTAFEED layout, shown as selected only when layout
 * equals INSTAFEED.
 */
@Composable
private fun InstagramPageProfessionalEmpty(
    modifier: Modifier = Modifier,
    connectFB: () -> Unit = {},
    layout: FeedLayout,
    onSelect: (FeedLayout) -> Unit = {},
    createEmpty: Boolean = false,
    createClick: () -> Unit = {}
) {
    Column(modifier, Arrangement.Top, Alignment.CenterHorizontally) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Keyed on onSelect, so the lambda is rebuilt only when the caller passes a new
            // callback, and ChooseLayoutItem sees a stable argument across recompositions. It
            // always reports INSTAFEED, even when that layout is already selected.
            val onClick = remember(onSelect) { { onSelect(FeedLayout.INSTAFEED) } }
            ChooseLayoutItem(
                LayoutItemData(
                    R.drawable.img_layout_inst_feed,
                    toTitle(FeedLayout.INSTAFEED),
                    toSubTitle(FeedLayout.INSTAFEED),
                    layout == FeedLayout.INSTAFEED
                ),
                onClick
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(
                if (createEmpty)
                    R.string.create_space_inst_feed_empty_page_description
                else
                    R.string.create_space_inst_feed_professional_page_description
            ),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(24.dp))
        // createEmpty picks both the description above and this button. When true, the button
        // calls createClick; when false, it calls connectFB. The unused callback is never invoked,
        // and both default to no-ops.
        if (createEmpty)
            IngridRoundButton(
                Modifier
                    .fillMaxWidth(0.8f)
                    .height(51.dp),
                createClick,
            ) {
                Text(
                    text = stringResource(R.string.create_space_btn_create_a_space),
                    style = MaterialTheme.typography.button,
                )
            }
        else
            IngridRoundButtonColored(
                Modifier.fillMaxWidth(0.8f),
                connectFB,
                backgroundColor = Color(0xFF4267B2)
            ) {
                Text(
                    text = stringResource(R.string.create_space_btn_link_fb_page),
                    style = MaterialTheme.typography.button,
                )
            }
    }
}

/**
 * Renders only the createEmpty branch, with default no-op callbacks.
 */
@Composable
private fun instaPagePrev() {
    IngridTheme {
        InstagramPageProfessionalEmpty(
            layout = FeedLayout.INSTAFEED,
            createEmpty = true,
        )
    }
}
