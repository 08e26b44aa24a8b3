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
    val onInstafeed: () -> Unit,
    val onSingleFeed: () -> Unit,
) : SelectMediaEvent()
