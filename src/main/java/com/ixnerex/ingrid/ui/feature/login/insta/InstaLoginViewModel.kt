/*
 * Turns a sign-in code into a user id through instaLoginRepo and reports the outcome on
 * signInResultEvent. Callers pass the code to onCodeReceived, then collect the flow to learn
 * whether sign-in succeeded.
 */
package com.ixnerex.ingrid.ui.feature.login.insta

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IInstaLoginRepo
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider
import com.ixnerex.ingrid.utils.SingleFlowEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InstaLoginViewModel @Inject constructor(
    private val instaLoginRepo: IInstaLoginRepo,
    private val currentUserIdProvider: ICurrentSpaceProvider,
    private val spaceRepo: IIngridSpaceRepo
) : ViewModel() {

    private val signInResult = SingleFlowEvent<Pair<Boolean, String?>>()
    val signInResultEvent: Flow<Pair<Boolean, String?>> = signInResult.asFlow()

    fun onCodeReceived(code: String) {
        viewModelScope.launch {
            val userId = instaLoginRepo.signIn(code)
            // The Boolean is just userId != null, so a null from signIn yields (false, null) and
            // an id "42" yields (true, "42").
            signInResult.submit((userId != null) to userId)
        }
    }

}
