package com.ixnerex.ingrid.ui.feature.createspace

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.theme.black2
import com.ixnerex.ingrid.ui.theme.whiteAdditional

// Draws a selectable card with an icon and a title.
@Composable
private fun selectAcc(
    title: String,
    icon: Uri,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    // Only the selected card gets a rounded background, and it is chosen by system theme. Because
    // it comes before clickable and padding, the highlight also covers the 16dp padding.
    val modifier = if (selected) {
        Modifier
            .background(
                color = if (isSystemInDarkTheme()) black2 else whiteAdditional,
                shape = RoundedCornerShape(6.dp)
            )
    } else Modifier
    Column(
        modifier = modifier
            .clickable { onClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the loader provided by the composition, so caching and configuration follow
        // whatever the app supplies.
        val imageLoader = LocalImageLoader.current
        // The icon is circle-cropped and requested at 400 px, then drawn at 60dp, so it stays
        // sharp on dense screens.
        val painter: Painter = rememberImagePainter(
            data = icon,
            builder = {
                transformations(CircleCropTransformation())
                size(400)
                crossfade(true)
            },
            imageLoader = imageLoader,
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Image(
                painter = painter,
                contentDescription = title,
                modifier = Modifier
                    .size(60.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1f lets the title take the leftover width, which pushes the check icon to the
            // row's end. Unspecified falls back to the inherited content color.
            Text(
                title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h5,
                color = if (selected) MaterialTheme.colors.primary else Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = if (selected) painterResource(id = R.drawable.ic_choose_enabled) else painterResource(
                    id = R.drawable.ic_choose_not_enabled
                ),
                contentDescription = title
            )
        }
    }
}
