/*
 * Collects user-id strings from a flow and passes each one that passes isValidUserId to the
 * supplied createSpace function.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import android.util.Log

import com.ixnerex.ingrid.common.isValidUserId
import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.core.entity.FeedLayout

import kotlinx.coroutines.flow.FlowCollector

class CreateSpaceUserIdCollector(private val createSpace: (FeedLayout, String, FbToken, String) -> Unit) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d("bbb", "CreateSpace: collect $value")
        // Invalid ids are dropped without a call. Valid ones go out with INSTAFEED layout, an
        // empty FbToken and an empty final string, so the id is the only input-dependent argument.
        if (value.isValidUserId()) createSpace(FeedLayout.INSTAFEED, value, FbToken.empty(), "")
    }
}
