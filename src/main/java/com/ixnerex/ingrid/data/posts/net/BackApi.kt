/*
 * Retrofit calls to the app's own back end, as created in s3Upload from BackRetrofitBuilder. The
 * post calls take the Authorization value as an argument on each call; signIn and getNewUrl send
 * none. Each call returns the parsed body, so an error status throws rather than returning.
 */
package com.ixnerex.ingrid.data.posts.net

import com.ixnerex.ingrid.data.posts.net.model.SignInRequest
import com.ixnerex.ingrid.data.posts.net.model.SignInResp
import com.ixnerex.ingrid.data.posts.net.model.create.CreatePostRequest
import com.ixnerex.ingrid.data.posts.net.model.create.CreatePostResp
import com.ixnerex.ingrid.data.posts.net.model.uploadurl.GetNewUrlRequest
import com.ixnerex.ingrid.data.posts.net.model.uploadurl.GetNewUrlResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The app's own back end, which publishes scheduled autoposts. token is the Authorization value,
 * "Bearer <auth token from signIn>".
 */
interface BackApi {

    @POST("sign_in")
    suspend fun signIn(@Body request: SignInRequest): SignInResp

    /**
     * Sends the same request type as editPost, which uses PUT on one post's path instead.
     */
    @POST("posts")
    suspend fun createPost(
        @Body request: CreatePostRequest,
        @Header("Authorization") token: String,
    ): CreatePostResp

    /**
     * serverPostId is placed in the path, so the server decides which post is replaced.
     */
    @PUT("posts/{id}")
    suspend fun editPost(
        @Body request: CreatePostRequest,
        @Path("id") serverPostId: String,
        @Header("Authorization") token: String,
    ): CreatePostResp

    /**
     * Reads one post back in the same reply type that createPost and editPost return.
     */
    @GET("posts/{id}")
    suspend fun getPost(
        @Path("id") serverPostId: String,
        @Header("Authorization") token: String,
    ): CreatePostResp

    /**
     * There is no reply body, but an error status still throws.
     */
    @DELETE("posts/{id}")
    suspend fun deletePost(
        @Path("id") serverPostId: String,
        @Header("Authorization") token: String,
    )

    /**
     * A presigned URL to PUT one file to; see s3Upload.
     */
    @POST("upload_url")
    suspend fun getNewUrl(@Body request: GetNewUrlRequest): GetNewUrlResp
}
