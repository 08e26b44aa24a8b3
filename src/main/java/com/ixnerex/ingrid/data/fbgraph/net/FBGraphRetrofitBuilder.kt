package com.ixnerex.ingrid.data.fbgraph.net

import com.ixnerex.ingrid.data.insta.net.AuthType
import com.ixnerex.ingrid.data.insta.net.authType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Builds a synthetic response with a "{}" body. Request, protocol, message and code must all be
 * set, or build() throws.
 */
fun Response.Builder.failed(request: Request, code: Int): Response.Builder {
    return request(request)
        .protocol(Protocol.HTTP_1_1)
        .message("error")
        .body(
            "{}".toResponseBody(
                "text".toMediaTypeOrNull()
            )
        )
        .code(code)
}

/**
 * Only FB_TOKEN requests change. They get the token as access_token and lose the insta_user_id
 * header. An empty token still adds access_token with an empty value.
 */
fun Request.addAuth(tokenHandler: FBTokenHandler): Request {
    var request = this
    when (request.authType()) {
        AuthType.FB_TOKEN -> {
            request = request.newBuilder()
                .url(
                    this.url.newBuilder()
                        .addQueryParameter(
                            "access_token",
                            tokenHandler.accessToken()
                        ).build()
                )
                .removeHeader("insta_user_id")
                .build()
        }
        else -> {}
    }

    return request
}
