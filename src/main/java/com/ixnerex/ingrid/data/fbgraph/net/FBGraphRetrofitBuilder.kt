/*
 * Builds the Retrofit client for the Graph API, along with helpers its interceptor uses. addAuth
 * rewrites requests of the FB_TOKEN auth type so they carry the token as an access_token query
 * parameter. failed() fills a Response.Builder with a given code, so errors can be returned as
 * responses instead of thrown.
 */
package com.ixnerex.ingrid.data.fbgraph.net

import com.ixnerex.ingrid.data.ServerSettings
import com.ixnerex.ingrid.data.insta.net.AuthType
import com.ixnerex.ingrid.data.insta.net.authType
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fills in a synthetic response with HTTP/1.1, message "error", a {} body and the given code; the
 * caller still has to call build().
 */
fun Response.Builder.failed(request: Request, code: Int): Response.Builder {
    return request(request)
        .protocol(Protocol.HTTP_1_1)
        .message("error")
        .body(
            "{}".toResponseBody(
                "text".toMediaTypeOrNull()
            )
        )
        .code(code)
}

fun Request.addAuth(tokenHandler: FBTokenHandler): Request {
    var request = this
    when (request.authType()) {
        AuthType.FB_TOKEN -> {
            // The access token is appended to the original URL's query, and the insta_user_id
            // header is dropped so it is not sent to the Graph host.
            request = request.newBuilder()
                .url(
                    this.url.newBuilder()
                        .addQueryParameter(
                            "access_token",
                            tokenHandler.accessToken()
                        ).build()
                )
                .removeHeader("insta_user_id")
                .build()
        }
        else -> {}
    }

    return request
}

class FbGraphRetrofitBuilder(tokenHandler: FBTokenHandler) {

    companion object {
        /**
         * Used in seconds for both the read and connect timeouts; the client also keeps no idle
         * connections, runs one request at a time on a single thread, and neither retries nor
         * follows redirects.
         */
        private const val READ_TIMEOUT = 20L
    }

    private val tokenHandler = tokenHandler

    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(FBGraphConfig.API_BASE_URL)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    /**
     * This is a getter, so every read builds a new OkHttpClient with its own executor thread.
     * The retrofit getter reads it once per call.
     */
    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
            .addInterceptor(FBTokenInterceptor( tokenHandler  ))
            .addInterceptor(ServerSettings)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .retryOnConnectionFailure(false)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .dispatcher(Dispatcher(Executors.newSingleThreadExecutor()).apply { maxRequests = 1 })
            .followRedirects(false)
            .build()


}
