/*
 * Builds the Retrofit instance for InstaApi on an OkHttp client with two interceptors that run in
 * the order they are added. The token interceptor runs first, so ServerSettings sees the request
 * with its token already attached, and still at its original host.
 */
package com.ixnerex.ingrid.data.insta.net

import com.ixnerex.ingrid.data.ServerSettings
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A request with an insta_user_id header gets that user's token as access_token, and loses the
 * header.
 */
class InstaRetrofitBuilder(private val tokenHandler: InstaTokenHandler) {

    /**
     * This is a getter, so each read builds a new Retrofit and, through client, a new
     * OkHttpClient. No connection pool is shared between reads.
     */
    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(InstaConfig.API_BASE_URL)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // A request without the header passes through unchanged, as signIn and
                // getUserMediaPage do.
                val userId = request.header(InstaConfig.USER_HEADER)
                    ?: return@Interceptor chain.proceed(request)
                // getToken is a plain call made on OkHttp's calling thread. Its result is appended
                // as the access_token value.
                val url = request.url.newBuilder()
                    .addQueryParameter("access_token", tokenHandler.getToken(userId))
                    .build()
                // Removing the header means the user id never reaches the server.
                chain.proceed(request.newBuilder().url(url).removeHeader(InstaConfig.USER_HEADER).build())
            })
            .addInterceptor(ServerSettings)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .build()

    companion object {
        // In seconds; used for both the read timeout and the connect timeout.
        private const val READ_TIMEOUT = 20L
    }
}
