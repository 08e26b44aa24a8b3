/*
 * Bridges a Glide bitmap load to a suspended coroutine by asking for a 600 by 600 bitmap. When the
 * bitmap is ready, the waiting continuation resumes with it; when the load fails, it resumes with
 * an exception.
 */
package com.ixnerex.ingrid.ui.feature.tabs.posts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OverlayDominantColorTarget(
    private val cont: Continuation<Bitmap>
) : CustomTarget<Bitmap>(600, 600) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        cont.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Ends the suspension with an error when the bitmap could not be loaded.
        cont.resumeWithException(IllegalStateException("Image load failed"))
    }

    /**
     * No reference to the bitmap is kept here, so clearing the target leaves nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
