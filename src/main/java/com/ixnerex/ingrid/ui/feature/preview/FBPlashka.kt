/*
 * Three stateless composables: a rounded card in the theme's primary colour with an icon, a
 * message and one or two buttons, plus two bottom sheets built on IngridBottomSheet, each holding
 * text and one coloured button. Every action is a caller-supplied lambda that defaults to a no-op.
 * The caller decides what the buttons do and when any of these appear or go away.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.IngridRoundButtonColored
import com.ixnerex.ingrid.ui.IngridRoundButtonOutlined
import com.ixnerex.ingrid.ui.IngridRoundButtonWhite
import com.ixnerex.ingrid.ui.feature.tabs.home.IngridBottomSheet

/**
 * Clicks go straight to setup and hide, and the card never removes itself, so hide only has an
 * effect if it changes caller state that stops emitting this card.
 */
@Composable
fun FBPlashka(
    setup: () -> Unit = {},
    hide: () -> Unit = {},
    useHideButton: Boolean = true
) {
    Column(
        modifier = Modifier
            .clip(shape = MaterialTheme.shapes.large)
            .background(MaterialTheme.colors.primary)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_fb_plashka_icon),
            contentDescription = "ic_plashkaicon",
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.you_need_login_fb),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            IngridRoundButtonWhite(
                onclick = setup
            ) {
                // Labels are upper-cased at runtime by Kotlin's uppercase(), which uses the
                // invariant locale, so the string resources stay in normal case.
                Text(text = stringResource(R.string.setup).uppercase())
            }
            // When useHideButton is false, the spacer is skipped along with the button, so no
            // trailing gap is left after the setup button.
            if (useHideButton) {
                Spacer(modifier = Modifier.width(16.dp))
                IngridRoundButtonOutlined(
                    onclick = hide
                ) {
                    Text(text = stringResource(R.string.hide).uppercase())
                }
            }
        }
    }
}


@Composable
fun linkFBBottomSheet(
    loginClick: () -> Unit = {}
) {
    IngridBottomSheet(title = stringResource(id = R.string.connectfb)) {
        Text(text = stringResource(id = R.string.loginfb))
        Spacer(Modifier.height(8.dp))
        IngridRoundButtonColored(
            onclick = loginClick,
            color = Color(0xFF4267B2)
        ) {
            Text(text = stringResource(id = R.string.login))
        }
    }
}

@Composable
fun updateTime(
    onClick: () -> Unit = {}
) {
    IngridBottomSheet(title = stringResource(id = R.string.editing_prohibited)) {
        Text(text = stringResource(id = R.string.editing_prohibited_description), textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        IngridRoundButtonColored(
            onclick = onClick,
            color = MaterialTheme.colors.primary
        ) {
            Text(text = stringResource(id = R.string.approve_menu))
        }
    }
}
