package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.IngridRoundButton
import com.ixnerex.ingrid.ui.feature.tabs.posts.ChooseLayoutItem
import com.ixnerex.ingrid.ui.feature.tabs.posts.LayoutItemData
import com.ixnerex.ingrid.ui.feature.tabs.posts.toSubTitle
import com.ixnerex.ingrid.ui.feature.tabs.posts.toTitle
import com.ixnerex.ingrid.ui.theme.IngridTheme

/**
 * Preview wraps an empty body in the theme, so it renders nothing from this file.
 */
@Preview
@Composable
private fun platformItemPreview() {
    IngridTheme {
    }
}

/**
 * Stateless page: the highlight comes only from the layout passed in, and both callbacks default
 * to doing nothing.
 */
@Composable
private fun TikTokPage(
    modifier: Modifier = Modifier, layout: FeedLayout,
    onSelect: (FeedLayout) -> Unit = {}, createClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Marked selected only when the current layout equals TIKTOK.
        val data = LayoutItemData(
            drawableRes = R.drawable.img_layout_tiktok,
            title = FeedLayout.TIKTOK.toTitle(),
            subTitle = FeedLayout.TIKTOK.toSubTitle(),
            selected = layout == FeedLayout.TIKTOK
        )
        ChooseLayoutItem(data) {
            // Always reports TIKTOK; the highlight changes only once the caller passes that layout
            // back in.
            onSelect(FeedLayout.TIKTOK)
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.create_space_tiktok_page_description),
            style = MaterialTheme.typography.body1, textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))
        // Button takes 80% of the column width at a fixed 51dp height.
        IngridRoundButton(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(51.dp),
            onClick = createClick
        ) {
            Text(text = stringResource(R.string.create_space_create))
        }

    }
}
