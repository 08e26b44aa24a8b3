/*
 * Epoxy model for one photo cell backed by a data-binding layout. Epoxy creates the Holder, whose
 * bindView attaches a ListItemPhotoItemBinding to the cell's view, and bind then copies the
 * model's attributes into that binding. The selection LiveData goes in a SelWrap wrapper rather
 * than directly, and executePendingBindings applies every value before the cell is shown.
 */
package com.ixnerex.ingrid.epoxy

import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixnerex.ingrid.R
import com.ixnerex.ingrid.common.EpoxyItemClickListener
import com.ixnerex.ingrid.databinding.ListItemPhotoItemBinding
import com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel

/**
 * One photo of the picker grid. The shared selection is handed to the binding wrapped in SelWrap,
 * so each cell observes it and draws its own checked state.
 */
@EpoxyModelClass(layout = R.layout.list_item_photo_item)
abstract class PhotoItemModel : EpoxyModelWithHolder<PhotoItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var data: PhotoModel? = null

    @EpoxyAttribute
    var lifecycleOwner: LifecycleOwner? = null

    @EpoxyAttribute
    @JvmField
    var click: EpoxyItemClickListener<PhotoModel>? = null

    @EpoxyAttribute
    @JvmField
    var urlOpen: EpoxyItemClickListener<String>? = null

    @EpoxyAttribute
    @JvmField
    var selectedItems: LiveData<List<Uri>>? = null

    override fun bind(holder: Holder) {
        holder.binding.also {
            // Without a lifecycle owner the binding does not observe LiveData, so the selection
            // could not update the cell.
            it.lifecycleOwner = lifecycleOwner
            it.data = data
            it.click = click
            it.urlOpen = urlOpen
            // A new wrapper is made on every bind, even when the same LiveData is passed.
            it.selectedList = SelWrap(selectedItems)
            // Applies the values now instead of on the next frame, so a recycled cell does not
            // briefly show its previous photo.
            it.executePendingBindings()
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: ListItemPhotoItemBinding

        override fun bindView(itemView: View) {
            // The !! throws if the item view is not the root of a data-binding layout.
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    /**
     * Holds the selection LiveData, which may be null when the model got no selection.
     */
    class SelWrap(val selectedItems: LiveData<List<Uri>>?)
}
