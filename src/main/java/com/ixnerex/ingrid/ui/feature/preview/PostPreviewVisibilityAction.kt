/*
 * Toggles a post's visibility: each invocation reads the post's current state, calls unhidePost or
 * hidePost on PreviewVM to match, and then shows a snackbar key for the new state.
 */
package com.ixnerex.ingrid.ui.feature.preview

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import com.ixnerex.ingrid.core.entity.IngridPost
import com.ixnerex.ingrid.core.entity.IngridPostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PostPreviewVisibilityAction(
    private val scope: CoroutineScope,
    private val vm: PreviewVM,
    private val snackbarHostState: SnackbarHostState,
    private val post: State<IngridPost>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Only HIDDEN takes the unhide branch, and every other state is hidden. The check
            // happens inside the coroutine, so it sees the state at run time.
            if (post.value.postState == IngridPostState.HIDDEN) {
                vm.unhidePost()
                snackbarHostState.showSnackbar("KEY_POST_UNHIDDEN")
            } else {
                vm.hidePost()
                snackbarHostState.showSnackbar("KEY_POST_HIDDEN")
            }
        }
    }

}
