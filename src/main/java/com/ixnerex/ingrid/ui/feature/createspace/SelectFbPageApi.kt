/*
 * Adapts a held FbToken to the FBTokenHandler interface by returning the token's string whenever
 * an access token is requested.
 */
package com.ixnerex.ingrid.ui.feature.createspace

import com.ixnerex.ingrid.core.entity.FbToken
import com.ixnerex.ingrid.data.fbgraph.net.FBTokenHandler

class SelectFbPageApi internal constructor(internal val token: FbToken) : FBTokenHandler {
    override fun accessToken(): String {
        return token.token
    }
}
