/*
 * Holds the Graph API base URL, pinned to one API version.
 */
package com.ixnerex.ingrid.data.fbgraph.net

class FBGraphConfig {
    companion object {
        const val API_BASE_URL: String = "https://graph.facebook.com/v11.0/"
    }
}
