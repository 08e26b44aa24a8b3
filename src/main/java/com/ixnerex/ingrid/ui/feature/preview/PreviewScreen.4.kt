package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.theme.gray

// Text block header: a title followed by hash tag, mention and character counts.
@Composable
fun textBlockHeader(
    modifier: Modifier = Modifier,
    hashTagCount: Int = 0,
    mentionCount: Int = 0,
    charCount: Int = 0
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Weight 1f gives the title all the width the counts leave over, so the counts keep their
        // natural size at the end. wrapContentWidth keeps the title text left-aligned within that
        // slot.
        Text(
            text = stringResource(id = R.string.text_block_header),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h6,
            fontSize = 18.sp,
            modifier = Modifier
                .weight(weight = 1f)
                .wrapContentWidth(align = Alignment.Start)
        )
        // The same fixed 8dp gap separates every item.
        Spacer(modifier = Modifier.width(8.dp))
        // Counts are printed as passed, with no clamping or formatting, so negative or large
        // values appear unchanged and widen the row.
        Text(
            text = "# $hashTagCount",
            color = gray,
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "@ $mentionCount",
            color = gray,
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "T $charCount",
            color = gray,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
