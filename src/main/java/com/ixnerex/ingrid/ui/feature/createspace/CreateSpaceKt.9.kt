package com.ixnerex.ingrid.ui.feature.createspace

import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.theme.black2
import com.ixnerex.ingrid.ui.theme.rose
import com.ixnerex.ingrid.ui.theme.whiteAdditional

/**
 * A selectable list row. When selected it gets a rounded highlight, the leading icon and title are
 * tinted with the primary color, and the trailing check image switches to the enabled drawable.
 */
@Composable
fun selectableItem(
    title: String,
    subtitleSelected: String = "",
    @DrawableRes icon: Int,
    selected: Boolean,
    isAutoposting: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Modifier order matters here. Background comes before clickable and padding, so the highlight
    // and the ripple cover the padded area, and the whole padded box is tappable.
    Column(
        Modifier
            .run { if (selected) this.background(if (isSystemInDarkTheme()) black2 else whiteAdditional, RoundedCornerShape(6.dp)) else this }
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(id = icon),
                contentDescription = title,
                colorFilter = ColorFilter.tint(
                    if (selected) MaterialTheme.colors.primary else if (isSystemInDarkTheme()) Color.White else Color.Black
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1F) lets the title take the leftover width, which keeps the check image at
            // the row's end.
            Text(
                modifier = Modifier.weight(1F),
                text = title,
                style = MaterialTheme.typography.h5,
                color = if (selected) MaterialTheme.colors.primary else Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painterResource(id = if (selected) R.drawable.ic_choose_enabled else R.drawable.ic_choose_not_enabled),
                contentDescription = title
            )
        }

        if (isAutoposting) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This is a fixed 32.dp indent. It does not follow the width of the leading icon.
                Spacer(modifier = Modifier.width(32.dp))
                Row(
                    modifier = Modifier
                        .run {
                            this.background(
                                if (selected) rose else if (isSystemInDarkTheme()) Color.White else black2,
                                RoundedCornerShape(8.dp)
                            )
                        }
                        .padding(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge text and icon always contrast with the badge background: white on
                    // rose when selected, black2 on white in dark theme, white on black2 in light
                    // theme.
                    val colorContent =
                        if (selected) Color.White else if (isSystemInDarkTheme()) black2 else Color.White
                    Icon(
                        painterResource(id = R.drawable.ic_autoposting),
                        contentDescription = "Autoposting icon",
                        tint = colorContent
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        modifier = Modifier,
                        text = stringResource(id = R.string.autoposting),
                        color = colorContent,
                        style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp)
                    )
                }
            }
        }

        // The subtitle shows only while selected. The empty default means no subtitle even then.
        if (selected && subtitleSelected.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier,
                text = subtitleSelected,
                style = MaterialTheme.typography.body1
            )
        }
    }
}
