package com.ixnerex.ingrid.ui.feature.createspace

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.FeedLayout

// Three-step wizard: choose platform, choose account type, connect account.
@Composable
private fun screen(
    connectInstagram: () -> Unit = {},
    connectFB: (FeedLayout) -> Unit = {},
    createClick: (FeedLayout) -> Unit = {}
) {
    // Steps run 1 to 3. The title and content branches treat anything above 2 as the connect step.
    var step by remember { mutableStateOf(1) }
    // These two states are remembered here rather than in each step, so choices persist when
    // moving back and forth; the step composables write to them.
    val platform = remember { mutableStateOf(Platform.INSTA) }
    val accountType = remember { mutableStateOf(AccountType.PROFESSIONAL) }
    val title = when (step) {
        1 -> stringResource(R.string.choose_your_platform)
        2 -> stringResource(R.string.choose_type_account)
        else -> stringResource(R.string.connect_account)
    }
    Column(modifier = Modifier.padding(16.dp)) {
        Spacer(Modifier.height(100.dp))
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Medium)
        )
        Spacer(Modifier.height(44.dp))
        // weight(1f) gives the step content all height left over, so the navigation row stays at
        // the bottom of the column.
        Box(modifier = Modifier.weight(1f)) {
            when (step) {
                1 -> platformList(state = platform)
                2 -> accountTypeSelect(state = accountType, platform = platform.value)
                else -> connectAccount(platform.value, accountType.value, connectFB, connectInstagram, createClick)
            }
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // Step 1 has no back button. The coerce keeps step from dropping below 1 even if
            // clicks repeat.
            if (step > 1) {
                circleButton(
                    Modifier.align(Alignment.CenterStart),
                    { step = (step - 1).coerceAtLeast(1) },
                    true
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
            // The final step has no forward button. Finishing happens through the callbacks handed
            // to connectAccount.
            if (step < 3) {
                circleButton(
                    Modifier.align(Alignment.CenterEnd),
                    { step = (step + 1).coerceAtMost(3) }
                ) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = null)
                }
            }
            // With three steps the label reads, for example, "2 of 3".
            Text(
                text = "$step of 3",
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center
            )
        }
    }
}
