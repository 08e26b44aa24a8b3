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
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.IngridRoundButton
import com.ixnerex.ingrid.ui.feature.tabs.posts.ChooseLayoutItem
import com.ixnerex.ingrid.ui.feature.tabs.posts.LayoutItemData
import com.ixnerex.ingrid.ui.feature.tabs.posts.toSubTitle
import com.ixnerex.ingrid.ui.feature.tabs.posts.toTitle

/**
 * Display the layout that allow the user to create their space in the snapchat column format.
 *
 */
@Composable
private fun SnapchatPage(modifier : Modifier = Modifier, layout: FeedLayout, onSelect: (FeedLayout) -> Unit = {}, createClick: () -> Unit = {}) {
    // The caller's modifier applies only to this column; the children build their own modifiers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card shows as checked only when the current layout is SNAP; any other value leaves
        // it unchecked.
        val data = LayoutItemData(
            layoutImageId = R.drawable.img_layout_snapchat,
            title = FeedLayout.SNAP.toTitle(),
            subTitle = FeedLayout.SNAP.toSubTitle(),
            isChecked = layout == FeedLayout.SNAP
        )
        // A tap always reports SNAP, whatever layout was passed in, so this page can only ever
        // select that one layout.
        ChooseLayoutItem(data = data,
            onLayoutSelect = {
                onSelect.invoke(FeedLayout.SNAP)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(id = R.string.create_space_snapchat_page_description),
            style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        // The button takes 80% of the column's width, not the full width, and is 51dp tall.
        IngridRoundButton(modifier = Modifier
            .fillMaxWidth(0.8f)
            .height(51.dp),
            onCLick = createClick
        ) {
            Text(text = stringResource(id = R.string.create))
        }
    }
}
