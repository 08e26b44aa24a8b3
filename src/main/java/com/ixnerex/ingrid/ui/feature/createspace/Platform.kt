/*
 * Defines three platform choices as an enum: INSTA, TIKTOK and SNAP.
 */
package com.ixnerex.ingrid.ui.feature.createspace

enum class Platform {
    INSTA,
    TIKTOK,
    SNAP
}
