/*
 * Middle layer of the response, holding the parsed user under the "user" key.
 */
package com.ixnerex.ingrid.data.insta.net.model

import com.google.gson.annotations.SerializedName

data class Graphql(
    @SerializedName("user") val user: User? = null
)
