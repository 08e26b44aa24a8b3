package com.ixnerex.ingrid

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: the Glide compiler generates GlideApp beside it, in this package.
 */
@GlideModule
class IngridGlideModule : AppGlideModule()
