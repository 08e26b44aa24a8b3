/*
 * Collects FB tokens and, for each non-empty one, builds a Graph API client authorized with that
 * token and fetches its business accounts. When any account's Instagram business account id equals
 * the current space's Instagram user id, it links the token in the view model, hides the bottom
 * sheet and shows a snackbar.
 */
package com.ixnerex.ingrid.ui.feature.preview

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler
import com.ixnerex.ingrid.data.fbgraph.net.FbGraphRetrofitBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * Links the space's Instagram account with FB when one of the token's
 * business accounts matches it.
 */
class FbLinkCollector(
    private val vm: PreviewVM,
    private val bottomState: ModalBottomSheetState,
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<FbToken> {
    override suspend fun emit(value: FbToken) {
        Log.d("bbb", "CreateSpace FB: TOKEN received")
        if (value.isNotEmpty()) {
            // Reads only the first space the flow emits; if that value is null or the flow is
            // empty, the token is ignored.
            val space = vm.space.firstOrNull() ?: return
            val instaId = space.instaUserId
            val handler = object : FBTokenHandler {
                override fun accessToken(): String {
                    return value.token
                }
            }
            val retro = FbGraphRetrofitBuilder(handler)
            val api = retro.retrofit.create(FBApi::class.java)

            val businesses = api.businessAccounts()

            // Each matching item repeats the link, hide and snackbar steps; showSnackbar suspends
            // until the snackbar is dismissed, so later items wait for it.
            businesses.items.forEach { theStuff ->
                if (instaId == theStuff.instagramBusinessAccount.id) {
                    Log.d("bbb", "PreviewMain: WHOOOOHOOO")

                    vm.linkInstaWithFB(value)

                    bottomState.hide()

                    snackbarHostState.showSnackbar("We linked your FB account, Congratulations", "Congrats")
                }
            }

        }
    }

}
