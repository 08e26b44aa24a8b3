package com.ixnerex.ingrid.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * The owner is taken from the view tree, not from the composition. checkNotNull throws
 * IllegalStateException when the view has none.
 */
@Composable
inline fun <reified VM: ViewModel> viewHiltViewModel(): VM {
    val view = LocalView.current
    val viewModelStoreOwner = checkNotNull(view.findViewTreeViewModelStoreOwner())
    val viewModel: VM = androidx.lifecycle.viewmodel.compose.viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        // The owner's default factory: a view tree owner (Hilt activity or fragment) is never a
        // NavBackStackEntry, for which alone hilt-navigation-compose made a factory.
        factory = null
    )
    return viewModel
}
