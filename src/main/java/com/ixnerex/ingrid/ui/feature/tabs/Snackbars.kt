/*
 * Draws the app's custom snackbar card and maps message keys to localized text. CustomSnackbarHost
 * passes each snackbar from a SnackbarHostState to snackBar. snackBar reads the snackbar's message
 * as a lookup key and sends it through two parallel `when` tables to get a title and a subtitle.
 * To get translated text, callers must show a snackbar whose message is one of the KEY_ constants.
 * Any other message appears word for word as the title, with an empty subtitle.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.theme.Black2

/**
 * These keys are passed as the snackbar message instead of display text. Each key has a branch in
 * both snackBarTitle and snackBarSubTitle, so a new key needs both branches to get a full title
 * and subtitle.
 */
const val KEY_POST_NOT_ADDED = "KEY_POST_NOT_ADDED"
const val KEY_SPACE_COPY_CREATED = "KEY_SPACE_COPY_CREATED"
const val KEY_POST_NOT_SCHEDULED = "KEY_POST_NOT_SCHEDULED"
const val KEY_POST_DELETED = "KEY_POST_DELETED"
const val KEY_COLLAGE_NOT_SAVED = "KEY_COLLAGE_NOT_SAVED"
const val KEY_POST_SCHEDULED = "KEY_POST_SCHEDULED"
const val KEY_POST_UNHIDDEN = "KEY_POST_UNHIDDEN"
const val KEY_SPACE_DELETED = "KEY_SPACE_DELETED"
const val KEY_POST_COPIED = "KEY_POST_COPIED"
const val KEY_POST_HIDDEN = "KEY_POST_HIDDEN"
const val KEY_COLLAGE_SAVED = "KEY_COLLAGE_SAVED"
const val KEY_POST_NOT_CREATED = "KEY_POST_NOT_CREATED"

@Composable
fun CustomSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    // SnackbarHost shows the current snackbar of the given state and draws it with snackBar
    // instead of the default Material layout.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackBar(it) }
    )
}

@Composable
fun snackBar(data: SnackbarData) {
    // The animation loads asynchronously. Until it is parsed, composition.value is null and the
    // 16dp icon slot stays blank while the text still shows.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset("anim/check.json")
    )

    Column(modifier = Modifier
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Modifier order matters here. The background and the clickable come before the padding,
        // so the rounded fill and the tap target cover the whole card. Tapping the card calls
        // dismiss(), which ends the pending showSnackbar call with a Dismissed result.
        Column(
            modifier = Modifier
                .background(Black2, RoundedCornerShape(6.dp))
                .clickable { data.dismiss() }
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With default arguments the check animation plays through once and does not loop.
                LottieAnimation(composition = composition.value, Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    text = snackBarTitle(key = data.message),
                    color = Color.White,
                    style = MaterialTheme.typography.h6.copy(fontSize = 16.sp)
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = snackBarSubTitle(key = data.message),
                color = Color.White,
                style = MaterialTheme.typography.caption
            )
        }
        // This spacer is part of the snackbar's own height. The outer padding also adds 16dp, so
        // the visible card sits 132 + 16 = 148dp above the bottom edge of the area the host gives
        // it.
        Spacer(Modifier.height(132.dp))
    }
}

@Composable
private fun snackBarTitle(key: String) : String {
    // Unknown messages are returned as they are. For example, showSnackbar("Done") displays "Done"
    // as the title.
    val message = when(key) {
        KEY_POST_NOT_ADDED -> stringResource(R.string.snackbar_title_post_not_added)
        KEY_SPACE_COPY_CREATED -> stringResource(R.string.snackbar_title_space_copied)
        KEY_POST_NOT_SCHEDULED -> stringResource(R.string.snackbar_title_post_not_scheduled)
        KEY_POST_DELETED -> stringResource(R.string.snackbar_title_post_deteled)
        KEY_COLLAGE_NOT_SAVED -> stringResource(R.string.snackbar_title_collage_not_saved)
        KEY_POST_SCHEDULED -> stringResource(R.string.snackbar_title_post_scheduled)
        KEY_POST_UNHIDDEN -> stringResource(R.string.snackbar_title_post_unhidden)
        KEY_SPACE_DELETED -> stringResource(R.string.snackbar_title_space_deleted)
        KEY_POST_COPIED -> stringResource(R.string.snackbar_title_post_copied)
        KEY_POST_HIDDEN -> stringResource(R.string.snackbar_title_post_hidden)
        KEY_COLLAGE_SAVED -> stringResource(R.string.snackbar_title_collage_saved)
        KEY_POST_NOT_CREATED -> stringResource(R.string.snackbar_title_post_not_created)
        else -> key
    }
    return message
}

@Composable
private fun snackBarSubTitle(key: String) : String {
    // Unknown keys map to an empty subtitle. The 4dp spacer and the subtitle Text are still
    // composed below the title.
    val message = when(key) {
        KEY_POST_NOT_ADDED -> stringResource(R.string.snackbar_subtitle_post_not_added)
        KEY_SPACE_COPY_CREATED -> stringResource(R.string.snackbar_subtitle_space_copied)
        KEY_POST_NOT_SCHEDULED -> stringResource(R.string.snackbar_subtitle_post_not_scheduled)
        KEY_POST_DELETED -> stringResource(R.string.snackbar_subtitle_post_deteled)
        KEY_COLLAGE_NOT_SAVED -> stringResource(R.string.snackbar_subtitle_collage_not_saved)
        KEY_POST_SCHEDULED -> stringResource(R.string.snackbar_subtitle_post_scheduled)
        KEY_POST_UNHIDDEN -> stringResource(R.string.snackbar_subtitle_post_unhidden)
        KEY_SPACE_DELETED -> stringResource(R.string.snackbar_subtitle_space_deleted)
        KEY_POST_COPIED -> stringResource(R.string.snackbar_subtitle_post_copied)
        KEY_POST_HIDDEN -> stringResource(R.string.snackbar_subtitle_post_hidden)
        KEY_COLLAGE_SAVED -> stringResource(R.string.snackbar_subtitle_collage_saved)
        KEY_POST_NOT_CREATED -> stringResource(R.string.snackbar_subtitle_post_not_created)
        else -> ""
    }
    return message
}

@Composable
@Preview
fun SnackPreview() {
    // The preview calls snackBar directly with preview data, without a host or a
    // SnackbarHostState.
    snackBar(data = SnackbarsPreviewData())
}
