/*
 * Supplies the drawer's content as a composable run in a ColumnScope, feeding DrawerMenu the space
 * list and selected space ID read from the given State holders. Each menu action starts closing
 * the drawer, then either switches space through the view model or chooses between creating a
 * space and the purchase callback by premium status.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.ui.feature.tabs.home.DrawerMenu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerMenuContent(
    private val ingridSpaces: State<List<IngridSpace>>,
    private val selectedSpaceID: State<Long>,
    private val scope: CoroutineScope,
    private val vm: UserProfileViewModel,
    private val scaffoldState: ScaffoldState,
    private val createSpace: () -> Unit,
    private val onBuy: () -> Unit,
    private val isUserPremium: State<Boolean>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun ColumnScope.invoke() {
        DrawerMenu(
            spaces = ingridSpaces.value,
            selectedSpace = selectedSpaceID.value,
            newSpaceSelected = { space ->
                scope.launch {
                    // close() suspends, so it runs in the given scope, and changeCurrentSpace is
                    // called without waiting for the drawer to finish closing.
                    scaffoldState.drawerState.close()
                }
                vm.changeCurrentSpace(space.id)
            },
            createNewSpace = {
                scope.launch {
                    scaffoldState.drawerState.close()
                }
                if(isUserPremium.value) createSpace() else onBuy()
            }
        )
    }
}
