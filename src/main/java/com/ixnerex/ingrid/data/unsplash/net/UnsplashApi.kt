/*
 * Declares the Retrofit calls to the Unsplash API: paged photos, paged search, and a bodiless call
 * to an absolute URL. The leading slashes resolve each path from the base URL's host.
 */
package com.ixnerex.ingrid.data.unsplash.net

import com.ixnerex.ingrid.data.unsplash.net.model.PhotoItem
import com.ixnerex.ingrid.data.unsplash.net.model.SearchResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface UnsplashApi {

    @GET("/photos")
    suspend fun getPopularPhotos(@Query("page") page: Int = 1): Response<List<PhotoItem>>

    @GET("/search/photos")
    suspend fun searchPhotos(
        @Query("query") searchQuery: String,
        @Query("page") page: Int = 1
    ): Response<SearchResp>

    @GET
    suspend fun trackDownload(@Url url: String): Response<Void>
}
