/*
 * Data-binding adapters that set a start-side icon from a drawable resource id.
 */
@file:JvmName("TopLevelBindersKt")

package com.ixnerex.ingrid

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

@BindingAdapter("app:feedIconStart")
fun setIconStart(v: AppCompatTextView, id: Int) {
    // The relative variant places the drawable at start, which follows layout direction, sized to
    // its intrinsic bounds.
    v.setCompoundDrawablesRelativeWithIntrinsicBounds(
        ResourcesCompat.getDrawable(v.context.resources, id, v.context.theme), null, null, null
    )
}

@BindingAdapter("app:btnIconStart")
fun setBtnStart(v: MaterialButton, id: Int) {
    // MaterialButton resolves and sets the icon itself.
    v.setIconResource(id)
}
