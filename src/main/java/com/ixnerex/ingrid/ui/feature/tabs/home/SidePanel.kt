/*
 * Renders a drawer panel that lists the user's spaces, marks the selected one and offers a button
 * for creating a new space. DrawerMenu places spacesContent above the button, spacesContent maps
 * each IngridSpace into SpaceItemData, and spaceItem draws one row. No state is kept here. The
 * selected id comes in from the caller, and taps are reported back through the callbacks.
 */
package com.ixnerex.ingrid.ui.feature.tabs.home

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.ui.feature.tabs.posts.description
import com.ixnerex.ingrid.ui.theme.IngridTheme

@Composable
@ExperimentalFoundationApi
fun DrawerMenu(
    spaces: List<IngridSpace> = listOf(),
    selectedSpace: Long? = 0,
    newSpaceSelected: (space: IngridSpace) -> Unit = {},
    createNewSpace: () -> Unit = {}
) {
    // The Column fills the whole drawer, so the list's weight below can share out the height that
    // remains.
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp, vertical = 30.dp)
    ) {
        // With weight 1f the list takes all the height left after the spacer and the button, which
        // keeps the button pinned at the bottom even when the list is short or scrolls.
        spacesContent(
            modifier = Modifier.weight(1f),
            spaces = spaces,
            selectedSpace = selectedSpace,
            newSpaceSelected = newSpaceSelected
        )
        Spacer(Modifier.height(24.dp))
        // The click is passed straight to createNewSpace, so creating the space and refreshing the
        // list are left to the caller.
        Button(
            onClick = createNewSpace, modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(60.dp),
            colors = ButtonDefaults.buttonColors(
                contentColor = Color.White
            )
        ) {
            Text(
                text = stringResource(id = R.string.add_space_btn),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
@ExperimentalFoundationApi
fun spacesContent(
    modifier: Modifier = Modifier,
    spaces: List<IngridSpace> = listOf(),
    selectedSpace: Long? = 0,
    newSpaceSelected: (space: IngridSpace) -> Unit = {}
) {
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // A sticky header keeps the title visible while the list scrolls. This API needs the
        // ExperimentalFoundationApi opt-in, which is why both composables carry that annotation.
        stickyHeader {
            Text(
                text = stringResource(R.string.space_title),
                color = MaterialTheme.colors.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Items are generated by index, so each row reads its space back from the list by
        // position.
        items(spaces.size) {
            val space = spaces[it]
            val data = SpaceItemData(
                title = space.name,
                subtitle = space.description(),
                selected = (selectedSpace != null && space.id == selectedSpace)
            )
            // The lambda captures the whole IngridSpace, so the callback receives the entity
            // rather than the display data.
            spaceItem(item = data, onClick = { newSpaceSelected(space) })
        }
    }
}

@Composable
fun spaceItem(
    item: SpaceItemData,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickable {
            onClick()
            Log.e("testtest", "onCLick")
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column whatever width the icon leaves, so the icon stays at the
        // end and long text is cut to one ellipsized line.
        Column(Modifier
            .fillMaxWidth()
            .weight(1f)) {
            Text(
                text = item.title,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = item.subtitle,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The icon swaps between the enabled and not-enabled drawables according to selected, and
        // carries no content description.
        Image(
            painter = painterResource(
                id = if (item.selected) R.drawable.ic_choose_enabled else R.drawable.ic_choose_not_enabled
            ), contentDescription = null
        )
    }
}

@Preview
@Composable
private fun spaceItemPreview() {
    // Wrapping the preview in IngridTheme lets the MaterialTheme colours and typography resolve.
    IngridTheme {
        spaceItem(SpaceItemData(title = "Space", subtitle = "Description", selected = true), {})
    }
}
