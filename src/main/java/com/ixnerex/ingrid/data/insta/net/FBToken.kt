package com.ixnerex.ingrid.data.insta.net

/**
 * Marks a Retrofit method whose request carries the Facebook access token (see Request.authType).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FBToken
