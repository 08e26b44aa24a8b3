package com.ixnerex.ingrid.data.insta.net

import okhttp3.Request
import retrofit2.Invocation

enum class AuthType {
    NONE,
    FB_TOKEN,
}

/**
 * Read from the Retrofit method that made this request: FB_TOKEN when it is annotated @FBToken.
 */
fun Request.authType(): AuthType {
    val method = tag(Invocation::class.java)?.method()
    return if (method?.isAnnotationPresent(FBToken::class.java) == true) AuthType.FB_TOKEN else AuthType.NONE
}
