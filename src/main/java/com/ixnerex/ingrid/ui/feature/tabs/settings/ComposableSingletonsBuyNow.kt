/*
 * Holds reusable composable lambdas: an empty slot, a close icon, a white CONTINUE row label and a
 * full-width pager page. As object properties, each is created once, so every use passes the same
 * instance.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerScope

object `ComposableSingletons$BuyNowKt` {
    internal val emptyContent: @Composable () -> Unit = { }

    internal val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "close Btn") }

    /**
     * The RowScope receiver lets it fill a row-content slot, and the 10dp vertical padding adds
     * height around the label.
     */
    internal val continueLabel: @Composable RowScope.() -> Unit = {
        Text(
            "CONTINUE",
            modifier = Modifier.padding(vertical = 10.dp),
            color = Color.White,
            fontSize = 14.sp
        )
    }

    /**
     * The pager supplies the page index, which is passed straight on as PagerItem's page.
     */
    internal val pagerItem: @Composable PagerScope.(Int) -> Unit = { index ->
        PagerItem(
            page = index,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
