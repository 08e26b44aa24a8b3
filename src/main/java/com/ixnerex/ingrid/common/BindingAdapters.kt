/*
 * Connects layout attributes to view setup through data binding adapters. Image adapters start
 * Glide requests that center-crop, then round or circle-crop the image, with an optional size
 * override and placeholder. A two-way "value" binding for Slider needs all three Slider adapters:
 * setter, getter and change listener. Text adapters rewrite a TextView's current text, so they act
 * on whatever text is set when they run. The remaining adapters set visibility, selection,
 * scrolling, layout width or an icon for a post type.
 */
package com.ixnerex.ingrid.common

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.slider.Slider
import com.ixnerex.ingrid.GlideApp
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.core.entity.PostType
import java.io.File

@BindingAdapter(
    requireAll = false,
    value = [
        "imageUri",
        "round",
        "roundRadius",
        "placeholder",
        "circle",
        "big"
    ]
)
/**
 * A null uri returns before any request is built. With requireAll = false, any attribute missing
 * from the layout arrives as null, not as the Kotlin default.
 */
fun bindImageRounded(
    imageView: ImageView,
    uri: Uri?,
    round: Boolean? = true,
    radiusRes: Float?,
    placeholder: Drawable?,
    circle: Boolean? = false,
    big: Boolean? = false
) {
    if (uri == null) return

    // Both sides of the decoded image are limited to this size: 1024 px when big is true,
    // otherwise 300 px.
    val size = if (big == true) 1024 else 300

    Log.d("Glide", "bindImageRounded: $uri")
    // When round is true, roundRadius is cut to whole pixels (12.7 becomes 12), or the normal
    // corner dimension is used. When round is false or null, the radius is 1 px.
    val radius = if (round == true)
        radiusRes?.toInt() ?: imageView.context.resources.getDimensionPixelSize(R.dimen.round_corner_radius_normal)
    else 1

    val builder = GlideApp.with(imageView.context).load(uri)


    if (placeholder != null) {
        builder.placeholder(placeholder)
    }
    // CenterCrop runs first, then the second transform. circle = true takes priority over any
    // corner radius.
    builder.transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions().override(size, size))
        .transform(
            CenterCrop(),
            if (circle == true) CircleCrop() else RoundedCorners(radius)
        )
        .into(imageView)

}

@BindingAdapter(requireAll = false, value = ["imageURL", "round", "roundRadius", "placeholder", "circle"])
fun bindImageRounded(
    imageView: ImageView,
    url: String?,
    round: Boolean? = true,
    radiusRes: Float?,
    placeholder: Drawable?,
    circle: Boolean? = false
) {
    if (url == null) return

   // Delegates with big left at its default of false, so URL images always load at the 300 px
   // size.
   bindImageRounded(imageView, Uri.parse(url), round, radiusRes, placeholder, circle)
}

@BindingAdapter("clipToOutline")
fun clipToOutline(view: View, clip: Boolean = true) {
    view.clipToOutline = clip
}

@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(requireAll = false, value = ["imagePath", "round"])
fun bindImagePathRounded(
    imageView: ImageView,
    uri: String?,
    round: Boolean? = true,
) {
    // A true round uses the normal corner radius. False or null uses the small one, so corners are
    // always rounded here. No size override is applied.
    val radius = if (round == true)
        imageView.context.resources.getDimensionPixelSize(R.dimen.round_corner_radius_normal)
    else imageView.context.resources.getDimensionPixelSize(R.dimen.round_corner_radius_small)

    Glide.with(imageView.context).load(uri)
        .transition(DrawableTransitionOptions.withCrossFade())
        .transform(
            CenterCrop(),
            RoundedCorners(radius)
        )
        .into(imageView)
}

@BindingAdapter("src")
fun src(imageView: ImageView, imgResId: Int?) {
    // A null id is passed on as resource 0.
    imageView.setImageResource(imgResId ?: 0)
}

@BindingAdapter("srcd")
fun srcd(imageView: ImageView, image: Drawable?) {
    imageView.setImageDrawable(image)
}

@BindingAdapter("selected")
fun selected(imageView: View, selected: Boolean) {
    imageView.isSelected = selected
}

@BindingAdapter("smallIcon")
fun smallIcon(imageView: ImageView, uri: String?) {
    uri?.let {
        Glide.with(imageView.context)
            .load(uri)
            .apply(RequestOptions().override(200, 200))
            .transform(CenterCrop())
            .into(imageView)
    }
}

@BindingAdapter(requireAll = false, value = ["translateHalf"])
fun translate(imageView: ImageView, direction: String?) {
    direction?.let {
        // Deferred with post so that width is measured. For a width of 200, "right" sets scrollX
        // and translationX to 100, and "left" sets both to -100. Any other string changes nothing.
        imageView.post {
            if (direction == "right") {
                imageView.scrollX = imageView.width / 2
                imageView.translationX = (imageView.width / 2).toFloat()

            } else if (direction == "left") {
                imageView.scrollX = -(imageView.width / 2)
                imageView.translationX = -(imageView.width / 2).toFloat()
            }
        }
    }
}

@BindingAdapter("customWidth")
fun setLayoutWidth(view: View, w: Float?) {
    w?.let {
        // Throws ClassCastException unless the parent gives FrameLayout.LayoutParams. The width is
        // truncated, so 150.9 becomes 150 px.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.width = w.toInt()
        view.layoutParams = params
        view.requestLayout()
    }
}

@InverseBindingAdapter(attribute = "value")
fun getValue(slider: Slider): Float {
    return slider.value
}

@BindingAdapter("value")
fun setValues(slider: Slider, f: Float) {
    slider.value = f
}

@BindingAdapter("valueAttrChanged")
fun valueChanged(slider: Slider, l: InverseBindingListener) {
    // Every slider change notifies the binding, which then reads back through getValue.
    slider.addOnChangeListener { _, _,_ -> l.onChange()}
}

@BindingAdapter("fontPath")
fun fontPath(textView: TextView, font: File?) {
    font?.let {
        textView.typeface = Typeface.createFromFile(font)
    }
}

@BindingAdapter("hashTagColor")
fun hashTagColor(textView: TextView, @ColorInt color: Int?) {
    color?.let {
        // Every match of patternHashtag in the current text gets its own color span. Text bound
        // after this adapter runs is not colored.
        val matcher = patternHashtag.matcher(textView.text)
        val mSpannableString = SpannableStringBuilder(textView.text)
        while (matcher.find()) {
            mSpannableString.setSpan(
                ForegroundColorSpan(color),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = mSpannableString
    }
}

@BindingAdapter("withScheme")
fun withScheme(textView: TextView, withScheme: Boolean) {
    if(!withScheme) textView.text = textView.text.toString().substringAfter("://")
}

@BindingAdapter("scrollable")
fun scrollable(textView: TextView, scrollable: Boolean) {
    // false leaves any movement method that is already set.
    if (scrollable) textView.movementMethod = ScrollingMovementMethod()
}

@BindingAdapter("postTypeIcon")
fun postTypeIcon(imageView: ImageView, mediaType: PostType?) {
    // IMAGE hides the icon. VIDEO and CAROUSEL_ALBUM show it with a matching drawable. A null type
    // leaves the view unchanged.
    when (mediaType) {
        PostType.IMAGE -> imageView.visibility = View.GONE
        PostType.VIDEO -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_video)
        }
        PostType.CAROUSEL_ALBUM -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_carousel)
        }
        else -> {}
    }
}
