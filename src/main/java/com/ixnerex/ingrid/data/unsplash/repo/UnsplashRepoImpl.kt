/*
 * Adapts the Unsplash client to IUnsplashRepo. Each call unwraps the response body and converts
 * its items with toEntity, so callers get plain lists and never a null.
 */
package com.ixnerex.ingrid.data.unsplash.repo

import com.ixnerex.ingrid.core.entity.unsplash.UnsplashPhoto
import com.ixnerex.ingrid.core.repository.IUnsplashRepo
import com.ixnerex.ingrid.data.unsplash.net.UnsplashApi

class UnsplashRepoImpl(
    val api: UnsplashApi
) : IUnsplashRepo {

    override suspend fun getPopularPhotos(page: Int): List<UnsplashPhoto> {
        // A null body gives an empty list. Items that toEntity rejects are dropped, so a page can
        // hold fewer photos than the server sent.
        return api.getPopularPhotos(page = page).body()?.mapNotNull { it.toEntity() } ?: emptyList()
    }

    override suspend fun searchPhotos(query: String, page: Int): List<UnsplashPhoto> {
        // The query is passed as typed; the client URL-encodes it, spaces included.
        return api.searchPhotos(query, page = page).body()?.results?.mapNotNull {
            it.toEntity()
        } ?: emptyList()
    }

    override suspend fun trackUnsplashDownload(url: String) {
        api.trackDownload(url)
    }
}
