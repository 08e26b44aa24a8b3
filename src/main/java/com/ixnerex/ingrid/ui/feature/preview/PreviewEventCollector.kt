/*
 * Maps each PreviewVM event to a UI reaction: CLOSE and DELETED navigate back, DATE_PICKED shows a
 * snackbar, and any other event is ignored.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/**
 * to collect events from [PreviewVM]
 */
class PreviewEventCollector(
    private val onBack: () -> Unit,
    private val onDeleted: () -> Unit,
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<PreviewVM.Event> {
    override suspend fun emit(event: PreviewVM.Event) {
        when (event) {
            PreviewVM.Event.CLOSE -> onBack()
            // onBack runs before onDeleted, so the deletion callback fires after navigating back.
            PreviewVM.Event.DELETED -> {
                onBack()
                onDeleted()
            }
            PreviewVM.Event.DATE_PICKED -> {
                snackbarHostState.showSnackbar("KEY_POST_SCHEDULED")
            }
            else -> { /*nothing*/}
        }
    }

}
