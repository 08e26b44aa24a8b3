package com.ixnerex.ingrid.ui.feature.login

import android.util.Log

import com.ixnerex.ingrid.core.entity.IngridSpace
import com.ixnerex.ingrid.core.repository.IIngridSpaceRepo
import com.ixnerex.ingrid.core.repository.IInstaRepo
import com.ixnerex.ingrid.data.fbgraph.net.FBApi
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler
import com.ixnerex.ingrid.data.fbgraph.net.FbGraphRetrofitBuilder
import com.ixnerex.ingrid.data.fbgraph.repo.FbInstaRepo
import com.ixnerex.ingrid.data.insta.db.InstaDao
import com.ixnerex.ingrid.ui.feature.tabs.MockInstaRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class CurrentInstaRepoProvider(
    private val instaCustom: IInstaRepo,
    private val currentSpaceIdProvider: ICurrentSpaceProvider,
    private val ingridSpaceRepo: IIngridSpaceRepo,
    private val instaDao: InstaDao
): ICurrentInstaRepoProvider {

    /**
     * The flow below is shared eagerly in this scope, so the space lookup starts as soon as the
     * provider is built and runs on IO.
     */
    val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * transformLatest cancels the previous space's lookup when a new id arrives, so only the
     * latest selected space drives the repo; with no such space (none yet, or it was deleted) the
     * custom repo answers, e.g. for the first space's Instagram login.
     */
    private val instaRepoFlow: StateFlow<IInstaRepo> = currentSpaceIdProvider.currentSpaceId.transformLatest {
        emitAll(ingridSpaceRepo.getAllSpaces().map { spaces -> spaces.find { space -> space.id == it } ?: IngridSpace.empty() })
    }.filterNotNull().map {
        Log.d("bbb", "space map")

        // Spaces with a Facebook token use the Graph API, others fall back to the custom repo
        if (it.fbToken.isNotEmpty()) {
            // The token is read from the space of this emission; each space change builds a new
            // handler, Retrofit API and FbInstaRepo.
            val tokenHandler = object: FBTokenHandler {
                override fun accessToken(): String {
                    return it.fbToken.token
                }

            }
            val api = FbGraphRetrofitBuilder(tokenHandler).retrofit.create(FBApi::class.java)
            FbInstaRepo(instaDao, api)
        } else {
            instaCustom
        }
    }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = MockInstaRepo()
    )

    /**
     * Holds MockInstaRepo until the spaces are first read, then follows space changes.
     */
    override fun instaRepo(): Flow<IInstaRepo> = instaRepoFlow
}
