/*
 * Retrofit interface for Graph API calls: it reads the linked business account, the profile fields
 * and media of an Instagram user, and media children, and it follows paging links. It also
 * publishes media in three steps: create a media container, check its status_code, then post its
 * creation_id to media_publish. Relative paths resolve against the base URL set by
 * FbGraphRetrofitBuilder.
 */
package com.ixnerex.ingrid.data.fbgraph.net

import com.ixnerex.ingrid.data.fbgraph.net.dto.AccountsResponse
import com.ixnerex.ingrid.data.fbgraph.net.dto.ContainerStatusCodeResult
import com.ixnerex.ingrid.data.fbgraph.net.dto.CreateContainerResponse
import com.ixnerex.ingrid.data.fbgraph.net.dto.IgUserInfo
import com.ixnerex.ingrid.data.fbgraph.net.dto.PublishContainerResponse
import com.ixnerex.ingrid.data.insta.net.FBToken
import com.ixnerex.ingrid.data.insta.net.model.media.GetUserMediaResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FBApi {

    /**
     * Declared with no return type, so the response body is not parsed; only an HTTP error status
     * surfaces, as an exception.
     */
    @FBToken
    @GET("me")
    suspend fun me()


    @FBToken
    @GET("me/accounts?fields=instagram_business_account")
    suspend fun businessAccounts(): AccountsResponse


    @FBToken
    @GET("{ig-user-id}?fields=id,followers_count,username,ig_id,profile_picture_url,name,biography,media_count,follows_count")
    suspend fun igUserInfo(@Path("ig-user-id")igUserId: String): IgUserInfo


    @FBToken
    @GET("{ig-user-id}/media?fields=media_url,media_type,timestamp,thumbnail_url,id,caption")
    suspend fun getMedia(@Path("ig-user-id") igUserId: String): GetUserMediaResp

    @FBToken
    @GET("/{media-id}/children?fields=media_url,media_type,timestamp,thumbnail_url,id")
    suspend fun getMediaChildren(@Path("media-id") postId: String): GetUserMediaResp

    @GET
    suspend fun getUserMediaPage(@Url url: String): GetUserMediaResp


    @FBToken
    @POST("{ig-user-id}/media")
    suspend fun createContainer(
        @Path("ig-user-id") igUserId: String,
        @Query("image_url") imgUrl: String,
        @Query("caption") caption: String,
    ): CreateContainerResponse

    @FBToken
    @POST("{ig-user-id}/media?media_type=VIDEO")
    suspend fun createVideoContainer(
        @Path("ig-user-id") igUserId: String,
        @Query("video_url") videoUrl: String,
        @Query("caption") caption: String,
    ): CreateContainerResponse

    @FBToken
    @GET("{contId}?fields=status_code")
    suspend fun getContainerStatus(@Path("contId") contId: String): ContainerStatusCodeResult

    @FBToken
    @POST("{ig-user-id}/media_publish")
    suspend fun publishContainer(
        @Path("ig-user-id") igUserId: String,
        @Query("creation_id") creationId: String?,
    ): PublishContainerResponse

}
