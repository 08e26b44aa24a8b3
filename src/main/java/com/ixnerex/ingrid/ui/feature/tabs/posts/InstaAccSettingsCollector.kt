/*
 * Handles each received Facebook token by checking whether the current space's Instagram account
 * is among that token's business accounts. On a match it asks the view model to link the two and
 * hides the bottom sheet.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler
import com.ixnerex.ingrid.data.fbgraph.net.FbGraphRetrofitBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class InstaAccSettingsCollector(
  private val vm: InstaAccVM,
  private val bottomState: ModalBottomSheetState,
) : FlowCollector<FbToken> {

  override suspend fun emit(token: FbToken) {
    Log.d("bbb", "CreateSpace FB: TOKEN received")

    if (token.isNotEmpty()) {
      // firstOrNull reads only the space's first value, and if the flow completes empty nothing is
      // linked.
      val space = vm.space.firstOrNull()
      if (space != null) {
        val instaUserId = space.instaUserId
        // The handler returns this token for every request, so each call made through api uses the
        // token just received.
        val api = FbGraphRetrofitBuilder(object : FBTokenHandler {
          override fun accessToken(): String {
            return token.token
          }
        }).retrofit.create(FBApi::class.java)

        // Link when the space's Instagram account is one of the FB business accounts
        val businessAccounts = api.businessAccounts()
        for (ba in businessAccounts.items) {
          if (instaUserId == ba.instagramBusinessAccount.id) {
            Log.d("bbb", "PreviewMain: WHOOOOHOOO")
            vm.linkInstaWithFB(token)
            bottomState.hide()
          }
        }
      }
    }
  }
}
