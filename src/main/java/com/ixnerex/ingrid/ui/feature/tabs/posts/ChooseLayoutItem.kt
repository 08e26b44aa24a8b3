/*
 * A selectable card for the layout picker, plus the FeedLayout title and subtitle strings it can
 * display. ChooseLayoutItem draws an image, a title and a subtitle from LayoutItemData, and marks
 * data.selected with a rose border. It keeps no state of its own, so the caller must change
 * selected in onSelect for the border to follow.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.core.entity.FeedLayout
import com.ixnerex.ingrid.ui.theme.Rose

@Composable
fun ChooseLayoutItem(
    data: LayoutItemData,
    onSelect: () -> Unit = {}
) {
    // clickable comes before background and padding, so the whole card, padding included, reacts
    // to taps. The border is drawn in both states; only its colour switches between Rose and
    // transparent as data.selected changes.
    Column(
        modifier = Modifier
            .clickable(onClick = onSelect)
            .background(MaterialTheme.colors.surface, RoundedCornerShape(6.dp))
            .border(
                2.dp,
                if (data.selected) Rose else Color.Transparent,
                RoundedCornerShape(6.dp)
            )
            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title also serves as the image's content description, so a screen reader hears the
        // same text that is printed below the image.
        Image(painter = painterResource(id = data.imgResId), contentDescription = data.title)
        Spacer(Modifier.height(8.dp))
        Text(
            text = data.title,
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // The subtitle has no colour set, so it takes the default content colour and only the
        // title is drawn in primary. Both lines are 16sp and differ only in weight.
        Text(
            text = data.subtitle,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * The when is exhaustive over FeedLayout, so adding a constant won't compile until it is mapped
 * here and in toSubTitle.
 */
fun FeedLayout.toTitle(): String {
    return when (this) {
        FeedLayout.INSTAFEED -> "Instagram Feed"
        FeedLayout.IGSTORY -> "Instagram Reels"
        FeedLayout.TIKTOK -> "TikTok"
        FeedLayout.SNAP -> "Snapchat"
    }
}

/**
 * Each value is a ratio, then a multiplier, shown as is in the layout picker and in description().
 */
fun FeedLayout.toSubTitle(): String {
    return when (this) {
        FeedLayout.INSTAFEED -> "1:1 x 3"
        FeedLayout.IGSTORY -> "9:16 \u0445 3"
        FeedLayout.TIKTOK -> "3:4 \u0445 3"
        FeedLayout.SNAP -> "9:16 \u0445 4"
    }
}
