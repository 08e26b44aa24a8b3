/*
 * Reads the Facebook SDK's current access token on every call, returning an empty string if none
 * is set.
 */
package com.ixnerex.ingrid.data.fbgraph.net

import com.facebook.AccessToken

class FBTokenHandlerImpl: FBTokenHandler {
    override fun accessToken(): String {

        return AccessToken.getCurrentAccessToken()?.let {
           if( it.isExpired){}
            return@let it.token
        } ?: ""
    }
}
