/*
 * Holds a user id as a MutableStateFlow that starts as an empty string, for callers to set and
 * collect.
 */
package com.ixnerex.ingrid.ui.feature.login.insta

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InstaSharingVM @Inject constructor() :
    ViewModel() {
    var instaUserId = MutableStateFlow("")
}
