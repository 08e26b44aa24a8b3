package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.feature.tabs.posts.ChooseLayoutItem
import com.ixnerex.ingrid.ui.feature.tabs.posts.LayoutItemData
import com.ixnerex.ingrid.ui.feature.tabs.posts.toSubTitle
import com.ixnerex.ingrid.ui.feature.tabs.posts.toTitle

// This part of the create-space screen builds the Instagram page: a column holding
// the layout choice for the Instagram feed, its description, and a button that
// calls connectInstagram when clicked.
@Composable
private fun InstagramPagePersonal(
    modifier: Modifier = Modifier,
    connectInstagram: () -> Unit = {},
) {
    // The caller's modifier applies only to this outer column. The inner rows start from a fresh
    // Modifier.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the INSTAFEED layout is offered, so this row always holds a single item, with
            // its title and subtitle taken from that layout.
            ChooseLayoutItem(
                LayoutItemData(
                    R.drawable.img_layout_inst_feed,
                    FeedLayout.INSTAFEED.toTitle(),
                    FeedLayout.INSTAFEED.toSubTitle(),
                    true,
                )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.create_space_inst_feed_personal_page_description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Modifier order matters here: clip comes before background and clickable, so the gradient
        // and the click ripple both stay inside the rounded shape. The 60dp radius is more than
        // half the 48dp height, so the ends are fully round. The button takes 80% of the parent
        // width.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(60.dp))
                .fillMaxWidth(0.8f)
                .height(48.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF7E47),
                            Color(0xFF9A1EFB),
                        )
                    )
                )
                .clickable(onClick = { connectInstagram() }),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Accessibility services read out this fixed, non-localized description.
            Image(
                painterResource(R.drawable.ic_instagram_logo_white),
                contentDescription = "ic_instagram_logo"
            )

            Spacer(modifier = Modifier.width(16.dp))

            // White text keeps the label readable on both gradient colors.
            Text(
                text = stringResource(id = R.string.connect_instagram),
                color = Color.White,
                style = MaterialTheme.typography.button
            )
        }
    }
}
