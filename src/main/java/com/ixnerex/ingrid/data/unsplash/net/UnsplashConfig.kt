/*
 * Holds the access key and base URL that UnsplashRetrofitBuilder uses.
 */
package com.ixnerex.ingrid.data.unsplash.net

class UnsplashConfig {

    companion object {
        const val API_KEY = "YOUR_UNSPLASH_ACCESS_KEY"
        const val BASE_URL = "https://api.unsplash.com"
    }
}
