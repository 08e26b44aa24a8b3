package com.ixnerex.ingrid.data.insta.net

import com.ixnerex.ingrid.data.RetrofitBuilder

/**
 * The app's own back end (sign-in, autopost sync, upload URLs). Calls carry their token in an
 * Authorization header of their own.
 */
class BackRetrofitBuilder : RetrofitBuilder() {

    override fun baseUrl(): String = BASE_URL

    override fun headers(): Map<String, String> = mapOf()

    companion object {
        const val BASE_URL = "https://backend.example/api/"
    }
}
