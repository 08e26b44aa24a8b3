/*
 * Exposes the current space and its Instagram profile state to the UI, and writes Facebook token
 * and settings changes back through the space repository. The space flow follows the current space
 * id, and the banner flag and user name flows are derived from it. Each write takes the first
 * space emitted, copies it with changed fields and passes it to the repository update; if the flow
 * ends without a space, nothing is written.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnerex.ingrid.common.InstaAccountType
import com.ixnerex.ingrid.common.toInstaAccountType
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.ui.feature.login.ICurrentInstaRepoProvider
import com.ixnerex.ingrid.ui.feature.login.ICurrentSpaceProvider
import com.ixnerex.ingrid.ui.feature.tabs.MockInstaRepo
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InstaAccVM @Inject constructor(
    private val currentSpaceIdProvider: ICurrentSpaceProvider,
    private val currentInstaRepoProvider: ICurrentInstaRepoProvider,
    private val spaceRepo: IIngridSpaceRepo
) : ViewModel() {
    @OptIn(ExperimentalCoroutinesApi::class)
    val space = currentSpaceIdProvider.currentSpaceId.transformLatest {
        // transformLatest drops the previous id's subscription when a new id arrives, so spaces
        // for an old id stop being emitted; null lookups are skipped rather than emitted.
        emitAll(spaceRepo.getSpaceById(it).filterNotNull())
    }

    // True when a non-personal account has no Facebook token linked yet
    @OptIn(ExperimentalCoroutinesApi::class)
    val showPlashka = space.map { ingridSpace ->
        currentInstaRepoProvider.instaRepo().transformLatest {
            emitAll(it.getProfile(ingridSpace.instaUserId))
        }.firstOrNull()?.let {
            // Only the first profile per space is read. For example, a non-personal account with
            // an empty token gives !(false || false) = true, while a personal account gives false
            // whatever the token is; no profile at all gives false.
            !(it.accountType.toInstaAccountType() == InstaAccountType.PERSONAL ||
                    !ingridSpace.fbToken.isEmpty())
        } ?: false
    }

    /**
     * Eager sharing starts collecting at once, and MockInstaRepo is served until the provider
     * emits a repository.
     */
    val instaRepo = currentInstaRepoProvider.instaRepo().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MockInstaRepo()
    )

    /**
     * A change of space or repository restarts the profile subscription; a missing profile or user
     * name maps to an empty string, and "UserName" is shown until the first value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val currentInstUserName: StateFlow<String> = space.transformLatest { ingridSpace ->
        emitAll(instaRepo.transformLatest {
            emitAll(
                it.getProfile(ingridSpace.instaUserId).map { it?.userName.orEmpty() }
            )
        })
    }.filterNotNull().stateIn(viewModelScope, SharingStarted.Eagerly, "UserName")

    suspend fun linkInstaWithFB(token: FbToken) {
        space.firstOrNull()?.let {
            spaceRepo.update(it.copy(fbToken = token))
        }
    }

    /**
     * Logout clears the Instagram user id and the token but keeps the space's settings.
     */
    suspend fun logout() {
        space.firstOrNull()?.let {
            spaceRepo.update(
                it.copy(
                    instaUserId = "",
                    fbToken = FbToken.empty()
                )
            )
        }
    }

    /**
     * Hides the banner for good by storing false in the space settings.
     */
    suspend fun doNotShowAnymore() = setShowPlashka(false)

    suspend fun setShowPlashka(show: Boolean) {
        space.firstOrNull()?.let {
            spaceRepo.update(it.copy(settings = it.settings.copy(showPlashka = show)))
        }
    }

    suspend fun deleteFBToken() {
        space.firstOrNull()?.let {
            spaceRepo.update(it.copy(fbToken = FbToken.empty()))
        }
    }

    suspend fun setShowNotifications(show: Boolean) {
        space.firstOrNull()?.let {
            spaceRepo.update(it.copy(settings = it.settings.copy(showNotifications = show)))
        }
    }
}
