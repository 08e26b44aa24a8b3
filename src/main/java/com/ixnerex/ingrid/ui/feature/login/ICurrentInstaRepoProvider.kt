/*
 * Supplies a flow of Instagram repositories that consumers follow as it changes.
 */
package com.ixnerex.ingrid.ui.feature.login

import com.ixnerex.ingrid.core.repository.IInstaRepo

import kotlinx.coroutines.flow.Flow

interface ICurrentInstaRepoProvider {
    fun instaRepo(): Flow<IInstaRepo>
}
