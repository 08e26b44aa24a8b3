package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the composable function type, so an instance can be passed where content taking
 * PaddingValues is expected. The state values are read inside invoke so recomposition picks up
 * their changes.
 */
class InstaAccSettingsContent(
    private val showPlashkaDelegate: State<Boolean>,
    private val scope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val vm: InstaAccVM,
    private val onback: () -> Unit,
    private val checkedDelegate: State<Boolean>,
    private val hasFBTokenDelegate: State<Boolean>,
    private val usernameDelegate: State<String>,
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(it: PaddingValues) {
		// The banner's link opens the Facebook link sheet. The constructor's onback runs only after
		// a disconnect.
		screen(
			showFBLoginPlashka = showPlashkaDelegate.value,
			showFBLinkDialog = {
				scope.launch {
					// show() suspends while the sheet animates, so it runs in a launched
					// coroutine.
					bottomState.show()
				}
			},
			hideFbPlashka = {
				scope.launch { vm.setShowPlashka(false) }
			},
			logout = {
				scope.launch {
					vm.deleteFBToken()
					// Runs in the same coroutine, so it starts only after deleteFBToken returns.
					onback()
				}
			},
			notificationChecked = checkedDelegate.value,
			onChecked = {
				scope.launch { vm.setShowNotifications(it) }
			},
			hasFBToken = hasFBTokenDelegate.value,
			username = usernameDelegate.value,
		)
	}
}
