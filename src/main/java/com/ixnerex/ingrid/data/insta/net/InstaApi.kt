/*
 * Retrofit declarations for the Instagram calls used to sign in, read profiles and page through
 * media. signIn and getUserProfileMetaData give full URLs, which Retrofit uses in place of the
 * base URL; the other paths resolve against InstaConfig.API_BASE_URL. Calls that pass USER_HEADER
 * get no token unless the client is the one built by InstaRetrofitBuilder, whose interceptor swaps
 * that header for an access_token query parameter.
 */
package com.ixnerex.ingrid.data.insta.net

import com.ixnerex.ingrid.data.insta.net.model.GetUserProfileMetaResp
import com.ixnerex.ingrid.data.insta.net.model.media.GetUserMediaResp
import com.ixnerex.ingrid.data.insta.net.model.signin.GetUserProfileResp
import com.ixnerex.ingrid.data.insta.net.model.signin.LongTermTokenResp
import com.ixnerex.ingrid.data.insta.net.model.signin.SignInResp
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Instagram Basic Display API. Methods with an insta_user_id header get that user's token from
 * InstaRetrofitBuilder.
 */
interface InstaApi {

    /**
     * Exchanges the code from the login redirect for a short-lived token.
     */
    @FormUrlEncoded
    @POST(InstaConfig.AUTH_URL)
    suspend fun signIn(
        @Field("client_id") clientId: String = InstaConfig.CLIENT_ID,
        @Field("client_secret") clientSecret: String = InstaConfig.CLIENT_SECRET,
        @Field("grant_type") grantType: String = "authorization_code",
        @Field("redirect_uri") redirectUri: String = InstaConfig.REDIRECT_URI,
        @Field("code") code: String,
    ): Response<SignInResp>

    /**
     * Exchanges the short-lived token from signIn for a long-lived one. The token goes in
     * accessToken itself, not through the user header, and the reply's expiresIn is in seconds.
     */
    @GET("access_token")
    suspend fun getLongTermToken(
        @Query("grant_type") grantType: String = "ig_exchange_token",
        @Query("client_secret") clientSecret: String = InstaConfig.CLIENT_SECRET,
        @Query("access_token") accessToken: String,
    ): Response<LongTermTokenResp>

    /**
     * The interceptor adds the token of the user named in the header. For a user with no saved
     * token, getToken returns "", so access_token goes out empty.
     */
    @GET("me?fields=id,username,media_count,account_type")
    suspend fun getUserProfile(@Header(InstaConfig.USER_HEADER) userId: String): Response<GetUserProfileResp>

    /**
     * Public web profile of userName, with ?__a=1 appended. It sends no user header, so no token
     * is added.
     */
    @GET(InstaConfig.PROFILE_URL + "{user-name}/?__a=1")
    suspend fun getUserProfileMetaData(@Path("user-name") userName: String): Response<GetUserProfileMetaResp>

    /**
     * First page of media. Later pages come from getUserMediaPage with paging.next. Because the
     * body is returned directly, an error status throws instead of coming back as a Response.
     */
    @GET("{user-id}/media?fields=id,media_type,caption,permalink,thumbnail_url,media_url,username,timestamp")
    suspend fun getUserMedia(
        @Path("user-id") id: String,
        @Header(InstaConfig.USER_HEADER) userId: String,
    ): GetUserMediaResp

    /**
     * The URL is used exactly as given and has no user header. The interceptor adds nothing, so
     * any access the page needs must already be in the URL.
     */
    @GET
    suspend fun getUserMediaPage(@Url url: String): GetUserMediaResp

    /**
     * Child items of mediaId, read into the same page type as getUserMedia.
     */
    @GET("{media-id}/children?fields=id,media_type,permalink,thumbnail_url,media_url,timestamp")
    suspend fun getMediaChildren(
        @Path("media-id") mediaId: String,
        @Header(InstaConfig.USER_HEADER) userId: String,
    ): GetUserMediaResp
}
