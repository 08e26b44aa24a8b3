/*
 * Declares paged photo search and popular listing, plus trackUnsplashDownload, which takes a url
 * and returns nothing.
 */
package com.ixnerex.ingrid.core.repository

import com.ixnerex.ingrid.core.entity.unsplash.UnsplashPhoto

interface IUnsplashRepo {

    suspend fun searchPhotos(query: String, page: Int = 0): List<UnsplashPhoto>
    suspend fun getPopularPhotos(page: Int = 0): List<UnsplashPhoto>
    suspend fun trackUnsplashDownload(url: String)

}
