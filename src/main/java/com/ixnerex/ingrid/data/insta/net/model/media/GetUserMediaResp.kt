package com.ixnerex.ingrid.data.insta.net.model.media

import com.google.gson.annotations.SerializedName

/**
 * One page of media; paging.next is the URL of the next page, null on the last one.
 */
data class GetUserMediaResp(
    @SerializedName("data") val data: List<DataItem>? = null,
    @SerializedName("paging") val paging: Paging? = null
)
