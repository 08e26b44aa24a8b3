package com.ixnerex.ingrid.core.repository

/**
 * Interface used to implement and manage authentication logic.
 */
interface IInstaLoginRepo {
    /**
     * Sign in with your Instagram app user code
     *
     * @param code the user code passed from the redirect url in your intent filter. Exchange this with Instagram's access
     * token.
     * @return instagram access token.
     */
    suspend fun signIn(code: String): String?
}
