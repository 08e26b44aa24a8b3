/*
 * Gson wrapper whose one data field holds the create package's Data.
 */
package com.ixnerex.ingrid.data.posts.net.model

import com.google.gson.annotations.SerializedName
import com.ixnerex.ingrid.data.posts.net.model.create.Data

data class SignInResp(

    @SerializedName("data")
    val data: Data? = null
)
