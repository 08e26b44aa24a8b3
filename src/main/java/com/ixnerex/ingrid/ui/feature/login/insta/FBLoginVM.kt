/*
 * View model that holds a mutable state flow of FbToken, starting at FbToken.empty(), and logs
 * each instance as it is created.
 */
package com.ixnerex.ingrid.ui.feature.login.insta

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ixnerex.ingrid.core.entity.FbToken
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FBLoginVM @Inject constructor() : ViewModel() {

    init {
        Log.d("ddd", "init() called $this")
    }

    var fbToken = MutableStateFlow(FbToken.empty())

}
