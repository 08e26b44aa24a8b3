package com.ixnerex.ingrid.ui.feature.selectphotos

/**
 * Sealed: subclasses must share this package and module, allowing exhaustive when.
 */
sealed class SelectMediaEvent

/**
 * Asks the user whether [imagesSelected] picks become one post each or a single post.
 */
class ChoosePostType(
    val imagesSelected: Int,
    onInstafeed: () -> Unit,
    onSingleFeed: () -> Unit,
) : SelectMediaEvent() {
    val manyPostsCall = onInstafeed
    val onePostCall = onSingleFeed
}
