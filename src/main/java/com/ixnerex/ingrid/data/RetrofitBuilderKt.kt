/*
 * Fills a Response.Builder with the given request and code, HTTP/1.1, the message "error" and a
 * "{}" body typed text, giving callers a synthetic failure response.
 */
@file:JvmName("RetrofitBuilderKt")

package com.ixnerex.ingrid.data

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

fun Response.Builder.failed(request: Request, code: Int): Response.Builder {
    return request(request)
            .protocol(Protocol.HTTP_1_1)
            .message("error")
            .body("{}".toResponseBody("text".toMediaTypeOrNull()))
            .code(code)
}
