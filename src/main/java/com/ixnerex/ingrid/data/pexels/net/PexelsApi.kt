/*
 * Retrofit calls for Pexels photo pages. Both return Response, so an error status comes back as an
 * unsuccessful Response rather than an exception.
 */
package com.ixnerex.ingrid.data.pexels.net

import com.ixnerex.ingrid.data.pexels.net.model.PhotosResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PexelsApi {

    @GET("curated")
    suspend fun getPopularPhotos(@Query("page") page: Int): Response<PhotosResp>

    @GET("search")
    suspend fun searchPhotos(
        @Query("query") query: String,
        @Query("page") page: Int
    ): Response<PhotosResp>
}
