package com.ixnerex.ingrid.core.entity

/**
 * IGSTORY and SNAP share aspect 9f / 16f = 0.5625 but differ in horizontalCount.
 */
enum class FeedLayout(val aspect: Float, val horizontalCount: Int) {
    INSTAFEED(1f / 1f,3),
    IGSTORY(9f / 16f,3),
    TIKTOK(3f / 4f,3),
    SNAP(9f / 16f,4)
}
