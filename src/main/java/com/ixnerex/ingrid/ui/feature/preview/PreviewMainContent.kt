/*
 * Builds the post preview screen by running PostPreview inside a composition that supplies the
 * held image loader, and turns the constructor's callbacks into its click handlers. Text, publish
 * and delete handlers pass vm.postId to the matching callback. Date picking runs DateChooseAction
 * only while isUserPremium is true, otherwise onBuy. Three handlers share one bottom sheet: each
 * sets bottomType, then shows bottomState from a coroutine on scope.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.compose.LocalImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class PreviewMainContent(
    private val loader: MutableState<ImageLoader>,
    private val vm: PreviewVM,
    private val onBack: () -> Unit,
    private val onText: (Long) -> Unit,
    private val onPublish: (Long) -> Unit,
    private val onDelete: (Long) -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val dialogBridge: (Fragment.() -> Unit) -> Unit,
    private val onBuy: () -> Unit,
    private val isUserPremium: State<Boolean>,
    private val bottomState: ModalBottomSheetState,
    private val bottomType: MutableState<BottomDialogType>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // loader is read through its State, so assigning a new ImageLoader recomposes this content
        // with it.
        CompositionLocalProvider(LocalImageLoader provides loader.value) {
            // Each lambda reads vm.postId when clicked, not when composed.
            PostPreview(
                vm = vm,
                textClick = { onText(vm.postId) },
                onback = onBack,
                publishClick = { onPublish(vm.postId) },
                deleteClick = { onDelete(vm.postId) },
                shareClick = ShareAction(scope, vm, context),
                pickDate = {
                    if (isUserPremium.value)
                        DateChooseAction(dialogBridge, scope, bottomState, vm)()
                    else onBuy()
                },
                replaceClick = {
                    scope.launch {
                        // The type is set before show() so that readers of bottomType see the new
                        // value as the sheet opens; show() suspends, hence the launch.
                        bottomType.value = BottomDialogType.SHARE
                        bottomState.show()
                    }
                },
                showFBLinkDialog = {
                    scope.launch {
                        // Same order as above, for the FBLINK type.
                        bottomType.value = BottomDialogType.FBLINK
                        bottomState.show()
                    }
                },
                showUpdateTime = {
                    scope.launch {
                        // Same order again, for the UPDATETIME type.
                        bottomType.value = BottomDialogType.UPDATETIME
                        bottomState.show()
                    }
                },
            )
        }
    }
}
