/*
 * Declares data-binding attribute-to-setter mappings, so XML attributes call existing view setters
 * directly.
 */
package com.ixnerex.ingrid

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

/**
 * app:tint on AppCompatImageView goes to setImageTintList, and app:clipToOutline on any View goes
 * to setClipToOutline.
 */
@BindingMethods(
    BindingMethod(
        type = AppCompatImageView::class,
        attribute = "app:tint",
        method = "setImageTintList"
    ),
    BindingMethod(
        type = View::class,
        attribute = "app:clipToOutline",
        method = "setClipToOutline"
    )
)
class TopLevelBinders
