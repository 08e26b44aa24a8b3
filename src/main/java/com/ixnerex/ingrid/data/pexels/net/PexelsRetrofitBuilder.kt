package com.ixnerex.ingrid.data.pexels.net

import com.ixnerex.ingrid.data.RetrofitBuilder

class PexelsRetrofitBuilder : RetrofitBuilder() {

    override fun baseUrl(): String = PexelsConfig.BASE_URL

    /**
     * Pexels takes the bare API key as Authorization.
     */
    override fun headers(): Map<String, String> = mapOf(
        "Authorization" to PexelsConfig.API_KEY,
    )
}
