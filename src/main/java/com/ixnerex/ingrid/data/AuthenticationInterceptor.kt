/*
 * Adds a fixed set of headers to every request and turns any exception during the call into a
 * synthetic 500 response instead of rethrowing it.
 */
package com.ixnerex.ingrid.data

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var requestOnThread: Request?
        var response: Response?
        synchronized(this) {
            requestOnThread = chain.request()
            response = try {
                val builder = requestOnThread!!.newBuilder()
                for (entry in headers.entries)
                    // addHeader appends, so a header the request already carries is kept beside
                    // the new value.
                    builder.addHeader(entry.key, entry.value)
                chain.proceed(builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
                Response
                        .Builder()
                        .failed(requestOnThread!!, 500)
                        .build()
            }
        }

        return response!!
    }
}
