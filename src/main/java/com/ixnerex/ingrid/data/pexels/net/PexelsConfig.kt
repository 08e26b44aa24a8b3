/*
 * Pexels base URL and key. PexelsRetrofitBuilder sends API_KEY as the Authorization header.
 */
package com.ixnerex.ingrid.data.pexels.net

class PexelsConfig {

    companion object {
        const val API_KEY = "YOUR_PEXELS_API_KEY"
        const val BASE_URL = "https://api.pexels.com/v1/"
    }
}
