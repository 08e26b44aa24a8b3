package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R

/**
 * Shows the account types offered for a platform and writes the choice into the caller-owned
 * selectedState, so the caller reads the result from that state.
 */
@Composable
fun accountTypeSelect(
    modifier: Modifier = Modifier,
    selectedState: MutableState<AccountType>,
    platform: Platform,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // TikTok and Snap start with the empty account type selected
        LaunchedEffect(Unit) {
            if (platform == Platform.TIKTOK) {
                selectedState.value = AccountType.EMPTY
            }

            if (platform == Platform.SNAP) {
                selectedState.value = AccountType.EMPTY
            }
        }

        // Only INSTA offers professional and personal accounts.
        if (platform == Platform.INSTA) {
            selectableItem(
                title = stringResource(R.string.professional),
                subtitle = stringResource(R.string.professional_sub),
                icon = R.drawable.ic_professional,
                selected = selectedState.value == AccountType.PROFESSIONAL,
                flag = true,
            ) {
                selectedState.value = AccountType.PROFESSIONAL
            }

            selectableItem(
                title = stringResource(R.string.personal),
                subtitle = getSubtitlePersonal(platform),
                icon = R.drawable.ic_personal,
                selected = selectedState.value == AccountType.PERSONAL,
            ) {
                selectedState.value = AccountType.PERSONAL
            }
        }

        // Shown for every platform, so at least one option is always available.
        selectableItem(
            title = stringResource(R.string.empty_projects),
            subtitle = getSubtitleEmpty(platform),
            icon = R.drawable.ic_empty,
            selected = selectedState.value == AccountType.EMPTY,
        ) {
            selectedState.value = AccountType.EMPTY
        }
    }
}

@Composable
private fun getSubtitlePersonal(platform: Platform): String {
    // Platforms other than INSTA and TIKTOK get an empty subtitle.
    return when (platform) {
        Platform.INSTA -> {
            stringResource(R.string.insta_subtitle)
        }
        Platform.TIKTOK -> {
            stringResource(R.string.tiktok_subtitle)
        }
        else -> {
            return ""
        }
    }
}

@Composable
private fun getSubtitleEmpty(platform: Platform): String {
    return stringResource(R.string.empty_subtitle)
}
