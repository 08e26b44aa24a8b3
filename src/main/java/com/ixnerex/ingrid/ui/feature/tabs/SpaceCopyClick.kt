/*
 * Acts as a plain click callback for copying the current space: premium users get the sheet
 * hidden, the space cloned and a snackbar shown, in that order; others get the purchase callback.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State

import com.ixnerex.ingrid.core.entity.IngridSpace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SpaceCopyClick(
    private val scope: CoroutineScope,
    private val onBuy: () -> Unit,
    private val isUserPremium: State<Boolean>,
    private val bottomState: ModalBottomSheetState,
    private val vm: UserProfileViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val currentSpace: State<IngridSpace>,
) : () -> Unit {
    override fun invoke() {
        if (isUserPremium.value) {
            // These steps run in order in one coroutine, so cloning starts only after hide()
            // returns.
            scope.launch {
                bottomState.hide()
                vm.cloneSpace(currentSpace.value)
                snackbarHostState.showSnackbar("KEY_SPACE_COPY_CREATED")
            }
        } else {
            onBuy()
        }
    }
}
