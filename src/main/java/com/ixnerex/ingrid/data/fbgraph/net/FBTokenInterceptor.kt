/*
 * OkHttp interceptor that adds the Facebook token to FB_TOKEN requests through addAuth and passes
 * all other requests through unchanged.
 */
package com.ixnerex.ingrid.data.fbgraph.net

import com.ixnerex.ingrid.data.insta.net.AuthType
import com.ixnerex.ingrid.data.insta.net.authType
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class FBTokenInterceptor(private val tokenHandler: FBTokenHandler) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The lock also covers proceed(), so requests through one interceptor instance run one at
        // a time.
        synchronized(this) {
            val request: Request = chain.request()

            return try {
                if (request.authType() == AuthType.FB_TOKEN) {

                    val newRequest = request.addAuth(tokenHandler)


                    chain.proceed(newRequest)
                } else {
                    chain.proceed(request)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Response.Builder().failed(request, 500).build()
            }
        }
    }
}
