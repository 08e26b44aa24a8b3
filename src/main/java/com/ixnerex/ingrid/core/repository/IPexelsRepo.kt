/*
 * Declares paged photo search and popular-photo listing, where page defaults to 0.
 */
package com.ixnerex.ingrid.core.repository

import com.ixnerex.ingrid.core.entity.pexels.PexelsPhoto

interface IPexelsRepo {

    suspend fun searchPhotos(query: String, page: Int = 0): List<PexelsPhoto>

    suspend fun getPopularPhotos(page: Int = 0): List<PexelsPhoto>

}
