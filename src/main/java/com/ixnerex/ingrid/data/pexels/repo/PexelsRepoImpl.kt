/*
 * Serves popular and search photos from PexelsApi as PexelsPhoto entities by unwrapping each
 * response body.
 */
package com.ixnerex.ingrid.data.pexels.repo

import com.ixnerex.ingrid.core.entity.pexels.PexelsPhoto
import com.ixnerex.ingrid.core.repository.IPexelsRepo
import com.ixnerex.ingrid.data.pexels.net.PexelsApi

class PexelsRepoImpl(val api: PexelsApi) : IPexelsRepo {
    /**
     * A missing body or photo list yields an empty list, and items rejected by toEntity are
     * dropped, so a page can come back short.
     */
    override suspend fun getPopularPhotos(page: Int): List<PexelsPhoto> {
        return api.getPopularPhotos(page).body()?.photos?.mapNotNull { it.toEntity() }
            ?: emptyList()
    }

    override suspend fun searchPhotos(query: String, page: Int): List<PexelsPhoto> {
        // The query is passed as typed; the client URL-encodes it, spaces included.
        return api.searchPhotos(query, page).body()?.photos?.mapNotNull { it.toEntity() }
            ?: emptyList()
    }
}
