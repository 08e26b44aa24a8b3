package com.ixnerex.ingrid.data

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points a service at another server, e.g. a stub on this machine: the System property
 * "ingrid.server.<host>" (read at each request) replaces scheme, host and
 * port of every request to <host>, and keeps path and query. Example:
 * -Dingrid.server.graph.facebook.com=http://127.0.0.1:8081
 * Without such a property every request keeps the code's own URL.
 */
object ServerSettings : Interceptor {
    private const val PREFIX = "ingrid.server."

    private val servers get() = System.getProperties().stringPropertyNames()
        .filter { it.startsWith(PREFIX) }
        .mapNotNull { name -> System.getProperty(name)?.toHttpUrlOrNull()?.let { name.removePrefix(PREFIX) to it } }
        .toMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = servers[request.url.host] ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
