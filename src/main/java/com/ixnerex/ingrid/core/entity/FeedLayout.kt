/*
 * Defines feed layouts, each with an aspect ratio and a horizontal count, and maps each layout to
 * an app name and an icon; INSTAFEED and IGSTORY both take the Instagram else branch.
 */
package com.ixnerex.ingrid.core.entity

import com.ixnerex.ingrid.R

/**
 * Aspect is stored as a Float quotient, so 9f / 16f gives 0.5625.
 */
enum class FeedLayout(val aspect: Float, val horizontalCount: Int) {
    INSTAFEED(1f / 1f,3),
    IGSTORY(9f / 16f,3),
    TIKTOK(3f / 4f,3),
    SNAP(9f / 16f,4)
}

/** The app whose feed the layout imitates, as the preview names it. */
val FeedLayout.appName: String
    get() = when (this) {
        FeedLayout.TIKTOK -> "TikTok"
        FeedLayout.SNAP -> "Snapchat"
        else -> "Instagram"
    }

val FeedLayout.iconRes: Int
    get() = when (this) {
        FeedLayout.TIKTOK -> R.drawable.ic_tiktok_logo_white
        FeedLayout.SNAP -> R.drawable.ic_snapchat_logo_white
        else -> R.drawable.ic_instagram_logo
    }
