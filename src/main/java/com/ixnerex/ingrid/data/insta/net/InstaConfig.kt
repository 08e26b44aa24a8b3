/*
 * Fixed endpoints and app values for the Instagram calls. They are compile-time constants so
 * InstaApi can use AUTH_URL, PROFILE_URL and USER_HEADER inside its annotations.
 */
package com.ixnerex.ingrid.data.insta.net

class InstaConfig {
    companion object {
        /**
         * The trailing slash is needed: Retrofit rejects a base URL without one, and relative
         * paths such as access_token resolve under it.
         */
        const val API_BASE_URL: String = "https://graph.instagram.com/"
        const val AUTH_URL: String = "https://api.instagram.com/oauth/access_token"
        const val PROFILE_URL: String = "https://www.instagram.com/"
        const val CLIENT_ID = "YOUR_INSTAGRAM_APP_ID"
        const val CLIENT_SECRET = "YOUR_INSTAGRAM_APP_SECRET"
        const val REDIRECT_URI = "https://app.example/auth/"

        /**
         * Header naming the Instagram user whose token InstaRetrofitBuilder adds to the request.
         */
        const val USER_HEADER = "insta_user_id"
    }
}
