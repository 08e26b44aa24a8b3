/*
 * Paints the layer revealed behind a note while it is swiped: a box in the theme's Rose color,
 * with a delete icon at the end edge. Icon scale follows the dismiss state's target value, so it
 * animates as the swipe changes its target. Nothing is drawn while the item rests.
 */
package com.ixnerex.ingrid.ui.feature.tabs.settings.notes

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

import com.ixnerex.ingrid.ui.theme.Rose

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RowScope.SwipeToDismissBackground(dismissState: DismissState) {
    // A null direction means there is no offset, so the function returns early before any
    // animation is started, and nothing is drawn.
    val dismissDirection = dismissState.dismissDirection ?: return
    val target = dismissState.targetValue
    // Every dismiss value maps to Rose, so this animated color never changes.
    val backgroundColor by animateColorAsState(targetValue = when (target) {
        DismissValue.Default, DismissValue.DismissedToEnd, DismissValue.DismissedToStart -> Rose
    })
    // Both directions map to center-end, so the icon never moves to the start side.
    val alignment = when (dismissDirection) {
        DismissDirection.StartToEnd, DismissDirection.EndToStart -> Alignment.CenterEnd
    }
    val icon = when (dismissDirection) {
        DismissDirection.StartToEnd, DismissDirection.EndToStart -> Icons.Default.Delete
    }
    // The icon stays at 0.75 scale while the target is Default and grows to full size once the
    // target becomes either dismissed value.
    val scale by animateFloatAsState(targetValue = if (dismissState.targetValue == DismissValue.Default) 0.75F else 1F)
    Box(
        modifier = Modifier.fillMaxSize().background(backgroundColor).padding(horizontal = 20.dp),
        contentAlignment = alignment
    ) {
        Icon(icon, contentDescription = "ic_delete", modifier = Modifier.scale(scale))
    }
}
