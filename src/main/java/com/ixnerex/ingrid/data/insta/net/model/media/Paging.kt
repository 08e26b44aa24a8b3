/*
 * Next-page link of a GetUserMediaResp, passed to InstaApi.getUserMediaPage.
 */
package com.ixnerex.ingrid.data.insta.net.model.media

import com.google.gson.annotations.SerializedName

data class Paging(
    @SerializedName("next") val next: String? = null
)
