/*
 * Holds a paged list of account entries, each carrying its own id and a nested Instagram business
 * account id, plus before/after cursors for paging. Gson maps the JSON keys through SerializedName
 * onto these nested data classes.
 */
package com.ixnerex.ingrid.data.fbgraph.net.dto

import com.google.gson.annotations.SerializedName

data class AccountsResponse(
    @SerializedName("data") val items: List<Data> = listOf(),
    @SerializedName("paging") val paging: Paging = Paging(),
) {
    /**
     * A missing instagram_business_account key leaves an empty-id object, not null, so callers
     * test the id for emptiness.
     */
    data class Data(
        @SerializedName("id") val id: String = "",
        @SerializedName("instagram_business_account") val instagramBusinessAccount: InstagramBusinessAccount = InstagramBusinessAccount(),
    ) {
        data class InstagramBusinessAccount(
            @SerializedName("id") val id: String = "",
        )
    }

    data class Paging(
        @SerializedName("cursors") val cursors: Cursors = Cursors(),
    ) {
        /**
         * Cursors default to empty strings, so an absent cursor reads as empty text rather than
         * null.
         */
        data class Cursors(
            @SerializedName("after") val after: String = "",
            @SerializedName("before") val before: String = ""
        )
    }
}
