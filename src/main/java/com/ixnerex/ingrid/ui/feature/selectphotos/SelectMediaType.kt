/*
 * Media sources this screen can browse, chosen through its navigation args.
 */
package com.ixnerex.ingrid.ui.feature.selectphotos

enum class SelectMediaType {
    GALLERY,
    PEXELS,
    UNSPLASH
}
