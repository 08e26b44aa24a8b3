package com.ixnerex.ingrid.ui.feature.tabs.home

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.ui.feature.selectphotos.buttonCard
import com.ixnerex.ingrid.ui.theme.Black2

/**
 *Generic bottom sheet that supports dark mode
 * @param title The title to display at the top of the sheet.
 * @param content Scoped Column that holds various information
 * The actual content should be below the title row.
 */
@Composable
fun IngridBottomSheet(title: String,
                      content: @Composable ColumnScope.() -> Unit) {
    // The background comes before the padding, so the 16dp inset is filled with the sheet colour.
    // It follows the system dark setting rather than the theme's colours.
    Box(modifier = Modifier
        .background(if (isSystemInDarkTheme()) Black2 else Color.White)
        .padding(16.dp)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, style = MaterialTheme.typography.h6)
            Spacer(modifier = Modifier.height(16.dp))
            // The caller's content runs in this Column's scope, so its direct children are
            // centered horizontally under the title unless they wrap themselves, as AddBottomSheet
            // does.
            content()
        }
    }
}
@Preview(apiLevel=32, name= "AddBottomItem")
@Composable
private fun sheetPreview(){
    // With empty content the preview shows only the title and the 16dp spacer.
    IngridBottomSheet(title = "Title", content = {})
}
/**
 * Bottom sheet with the options for adding a new post
 *
 * @param photo Functionality when photo button is clicked
 * @param placeHolder Functionality when placeholder button is clicked
 * @param unsplash Functionality when Unsplash button is clicked
 * @param pexels Functionality when Pexels button is clicked
 * @param title The title for the bottom sheet
 */
@Composable
fun AddBottomSheet(
    photo: () -> Unit = {},
    placeHolder: () -> Unit = {},
    unsplash: () -> Unit = {},
    pexels: () -> Unit = {},
    title: String = stringResource(R.string.add_new_post)
){
    // The default title is read with stringResource, which works here because default arguments of
    // a composable are evaluated during composition.
    IngridBottomSheet(title = title){
        // This inner Column gives the cards start alignment, while it is itself centered by the
        // outer Column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both cards in the row take weight 1f, so each gets half of the row's width
                // whatever its text length.
                buttonCard(
                    modifier = Modifier.weight(1f),
                    res = R.drawable.ic_photo,
                    title = stringResource(R.string.btn_title_photo_video),
                    subtitle = stringResource(R.string.btn_subtitle_photo_video),
                    click = photo
                )
                buttonCard(
                    modifier = Modifier.weight(1f),
                    res = R.drawable.ic_placeholder,
                    title = stringResource(R.string.btn_title_placeholder),
                    subtitle = stringResource(R.string.btn_subtitle_placeholder),
                    click = placeHolder
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                buttonCard(
                    modifier = Modifier.weight(1f),
                    res = R.drawable.ic_unsplash,
                    title = stringResource(R.string.btn_title_unsplash),
                    subtitle = stringResource(R.string.btn_subtitle_unsplash),
                    click = unsplash
                )
                buttonCard(
                    modifier = Modifier.weight(1f),
                    res = R.drawable.ic_pexels,
                    title = stringResource(R.string.btn_title_pexeles),
                    subtitle = stringResource(R.string.btn_subtitle_pexeles),
                    click = pexels
                )
            }
        }
    }

}
