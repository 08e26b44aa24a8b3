/*
 * Points the shared RetrofitBuilder at Unsplash and supplies headers for API version v1 and the
 * access key as a Client-ID Authorization value.
 */
package com.ixnerex.ingrid.data.unsplash.net

import com.ixnerex.ingrid.data.RetrofitBuilder

class UnsplashRetrofitBuilder : RetrofitBuilder() {

    override fun baseUrl(): String = UnsplashConfig.BASE_URL


    override fun headers(): Map<String, String> = mapOf(
        "Accept-Version" to "v1",
        "Authorization" to "Client-ID ${UnsplashConfig.API_KEY}",
    )


}
