/*
 * Draws the attention drawable inside a row only while the observed canLogin state is true;
 * otherwise it draws nothing.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource

import com.ixnerex.ingrid.R

class SpaceSettingsAttentionIcon(private val canLogin: State<Boolean>) {
    @Composable
    fun RowScope.Content() {
        // Reading the State here makes Compose recompose this content whenever canLogin changes.
        if (canLogin.value) {
            Image(
                painter = painterResource(id = R.drawable.ic_attention),
                contentDescription = "attention"
            )
        }
    }
}
