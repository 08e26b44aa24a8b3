/*
 * Satisfies IInstaRepo without doing any work: the update and hide calls return at once, and each
 * flow it returns completes without emitting, so collectors receive no data.
 */
package com.ixnerex.ingrid.ui.feature.tabs

import com.ixnerex.ingrid.core.entity.InstaPost
import com.ixnerex.ingrid.core.entity.InstaProfile
import com.ixnerex.ingrid.core.repository.IInstaRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockInstaRepo : IInstaRepo {
    override fun forceUpdatePosts(userId: String) {

    }

    override fun fullUpdateFinishedEvent(): Flow<Boolean> {
        // The flow builder block is empty, so the flow completes at once and never delivers a true
        // or false value.
        return flow {

        }
    }

    override fun getPosts(userId: String): Flow<List<InstaPost>> {
        return flow {

        }
    }

    override fun getPost(postId: String): Flow<InstaPost?> {
        return flow {

        }
    }

    override suspend fun changePostHideStatus(hidden: Boolean, postId: Long) {

    }

    override fun getProfile(id: String): Flow<InstaProfile?> {
        return flow {

        }
    }
}
