package com.ixnerex.ingrid.data.fbgraph.net

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FbGraphRetrofitBuilder(tokenHandler: FBTokenHandler) {

    companion object {
        private const val READ_TIMEOUT = 20L
    }

    private val tokenHandler = tokenHandler

    fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(FBGraphConfig.API_BASE_URL)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * This is a getter, so every read builds a new OkHttpClient with its own executor thread.
     * getRetrofit reads it once per call.
     */
    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
            .addInterceptor(FBTokenInterceptor( tokenHandler  ))
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .retryOnConnectionFailure(false)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .dispatcher(Dispatcher(Executors.newSingleThreadExecutor()).apply { maxRequests = 1 })
            .followRedirects(false)
            .build()


}
