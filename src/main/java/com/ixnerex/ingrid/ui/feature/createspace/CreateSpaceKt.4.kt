package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R

// Platform selection list: a column of selectable platform items bound to the selected state.
@Composable
private fun platformList(
    modifier: Modifier = Modifier,
    selectedState: MutableState<Platform>
) {
    // At most one item shows as selected, because each flag compares the single selectedState
    // value against its own platform.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Triple holds the label-and-icon pair, the selected flag, and the platform written
        // to the state on click.
        Triple(
            stringResource(R.string.instagram)
                    to R.drawable.ic_instagram_logo,
            (selectedState.value == Platform.INSTA),
            (Platform.INSTA)
        ).let { (labelWithIcon, isSelected, platform) ->
            val (label, icon) = labelWithIcon
            // remember keyed on selectedState gives selectableItem the same click lambda across
            // recompositions until a different state object is passed in. Only this item sets
            // isCircle = true.
            selectableItem(
                label = label,
                iconId = icon,
                isSelected = isSelected,
                isCircle = true,
                onClick = remember(selectedState) {
                    { selectedState.value = platform }
                }
            )
        }
        Triple(
            stringResource(R.string.tiktok)
                    to R.drawable.ic_tiktok_logo_white,
            (selectedState.value == Platform.TIKTOK),
            (Platform.TIKTOK)
        ).let { (labelWithIcon, isSelected, platform) ->
            val (label, icon) = labelWithIcon
            // isCircle is left at selectableItem's default here, unlike the Instagram item.
            selectableItem(
                label = label,
                iconId = icon,
                isSelected = isSelected,
                onClick = remember(selectedState) {
                    { selectedState.value = platform }
                }
            )
        }
        Triple(
            stringResource(R.string.snapchat)
                    to R.drawable.ic_snapchat_logo_white,
            (selectedState.value == Platform.SNAP),
            (Platform.SNAP)
        ).let { (labelWithIcon, isSelected, platform) ->
            val (label, icon) = labelWithIcon
            selectableItem(
                label = label,
                iconId = icon,
                isSelected = isSelected,
                onClick = remember(selectedState) {
                    { selectedState.value = platform }
                }
            )
        }
    }
}
