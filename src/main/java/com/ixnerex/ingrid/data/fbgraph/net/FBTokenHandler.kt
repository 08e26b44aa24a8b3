/*
 * Contract for supplying the current Facebook access token string.
 */
package com.ixnerex.ingrid.data.fbgraph.net

interface FBTokenHandler {
    fun accessToken(): String
}
