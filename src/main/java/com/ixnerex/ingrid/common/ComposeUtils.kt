package com.ixnerex.ingrid.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewTreeViewModelStoreOwner

/**
 * The owner is taken from the view tree, not from the composition. checkNotNull throws
 * IllegalStateException when the view has none.
 */
@Composable
inline fun <reified VM: ViewModel> viewHiltViewModel(): VM {
    val view = LocalView.current
    val viewModelStoreOwner = checkNotNull(ViewTreeViewModelStoreOwner.get(view))
    val viewModel: VM = androidx.lifecycle.viewmodel.compose.viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = createHiltViewModelFactory(viewModelStoreOwner)
    )
    return viewModel
}
