/*
 * Collects FbToken values from a flow, logs whether each is empty, and stores each non-empty one
 * into a Compose MutableState.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import android.util.Log

import androidx.compose.runtime.MutableState

import com.ixnerex.ingrid.core.entity.FbToken

import kotlinx.coroutines.flow.FlowCollector

class CreateSpaceTokenCollector(private val selectFBPageToken: MutableState<FbToken>) :
    FlowCollector<FbToken> {
    override suspend fun emit(value: FbToken) {
        Log.d("bbb", "CreateSpace FB: TOKEN:${if (value.isEmpty()) "empty" else "received"}")
        // Empty tokens are skipped, so a token received earlier stays in the state.
        if (!value.isEmpty()) {
            selectFBPageToken.value = value
        }
    }
}
