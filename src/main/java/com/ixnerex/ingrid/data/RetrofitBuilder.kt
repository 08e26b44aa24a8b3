/*
 * Subclasses supply a base URL and headers, and retrofit assembles a Retrofit with RxJava2 and
 * coroutine call adapters, Gson conversion, and an OkHttp client that adds those headers before
 * ServerSettings runs. Both retrofit and client are computed getters, so each read builds a fresh
 * client, executors and connection pool.
 */
package com.ixnerex.ingrid.data

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class RetrofitBuilder {

    abstract fun baseUrl(): String

    abstract fun headers(): Map<String, String>

    val retrofit: Retrofit
        get() {
            return Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addCallAdapterFactory(
                            RxJava2CallAdapterFactory.createWithScheduler(
                                    Schedulers.from(
                                            Executors.newSingleThreadExecutor()
                                    )
                            )
                    )
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client).build()
        }

    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
                .addInterceptor(AuthenticationInterceptor(headers()))
                .addInterceptor(ServerSettings)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .protocols(listOf(Protocol.HTTP_1_1))
                .retryOnConnectionFailure(false)
                .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                .dispatcher(Dispatcher(Executors.newSingleThreadExecutor()).also { it.maxRequests = 1 })
                .followRedirects(false)
                .build()

    companion object {
        // In seconds; it sets both the read and connect timeouts.
        private const val READ_TIMEOUT: Long = 20
    }
}
