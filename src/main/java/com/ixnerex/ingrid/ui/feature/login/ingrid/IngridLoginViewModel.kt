/*
 * Derives a logged-in flag from the repository's spaces: the flow becomes LiveData, and any
 * non-empty list counts as logged in.
 */
package com.ixnerex.ingrid.ui.feature.login.ingrid

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class IngridLoginViewModel @Inject constructor(
    spaces: IIngridSpaceRepo
) : ViewModel() {

    /**
     * The flow is collected only while the LiveData is observed; an empty list gives false.
     */
    val isLoggedIn: LiveData<Boolean> = spaces.getAllSpaces()
        .asLiveData()
        .map { !it.isEmpty() }
}
