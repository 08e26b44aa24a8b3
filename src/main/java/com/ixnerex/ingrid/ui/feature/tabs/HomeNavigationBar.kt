/*
 * Draws a Material bottom navigation bar with one item each for the Posts, Calendar and Settings
 * screens. The caller owns the current selection. Each item compares its own Screen with
 * selectedNavigation to decide whether it is highlighted, and a tap reports that Screen through
 * onNavigationSelected. The bar keeps no state of its own, so the highlight changes only when the
 * caller passes a new selectedNavigation. The item helper extends RowScope because
 * BottomNavigationItem has to be placed inside the BottomNavigation row.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixnerex.ingrid.R

/**
 * Bottom navigation bar to navigate between our tabs
 */
@Composable
fun HomeBottomNavigation(
    selectedNavigation: Screen,
    onNavigationSelected: (Screen) -> Unit,
    modifier: Modifier = Modifier
) {
    // The bar takes the theme background colour, and contentColor tints the selected item in the
    // primary colour.
    BottomNavigation(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.background,
        contentColor = MaterialTheme.colors.primary
    ) {
        // The visible label comes from string resources, while contentDescription is passed as the
        // literal text shown here.
        HomeBottomNavigationItem(
            imgRes = R.drawable.ic_menu_posts,
            selected = selectedNavigation == Screen.Posts,
            contentDescription = "bottom_menu_posts",
            label = stringResource(R.string.bottom_menu_posts),
            onClick = { onNavigationSelected(Screen.Posts) }
        )
        HomeBottomNavigationItem(
            imgRes = R.drawable.ic_menu_calendar,
            selected = selectedNavigation == Screen.Calendar,
            contentDescription = "bottom_menu_calendar",
            label = stringResource(R.string.bottom_menu_calendar),
            onClick = { onNavigationSelected(Screen.Calendar) }
        )
        HomeBottomNavigationItem(
            imgRes = R.drawable.ic_menu_settings,
            selected = selectedNavigation == Screen.Settings,
            contentDescription = "bottom_menu_settings",
            label = stringResource(R.string.bottom_menu_settings),
            onClick = { onNavigationSelected(Screen.Settings) },
        )
    }
}

@Composable
private fun RowScope.HomeBottomNavigationItem(
    imgRes: Int,
    selected: Boolean,
    contentDescription: String,
    label: String,
    onClick: () -> Unit,
) {
    // The unselected tint follows the system dark mode rather than the MaterialTheme colours:
    // white when the system is dark and gray when it is light.
    val color = if (isSystemInDarkTheme()) Color.White else Color.Gray
    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Icon(
                painter = painterResource(imgRes),
                contentDescription = contentDescription
            )
        },
        label = { Text(label) },
        unselectedContentColor = color
    )
}
