/*
 * Declares the chained setters used to configure a single photo list item: the PhotoModel it
 * shows, its callbacks, an observed selection, and Epoxy's identity, layout and lifecycle hooks.
 * Every method returns the builder, and PhotoItemModel_ implements each one by updating itself and
 * returning this, so one chain of calls configures one item.
 */
package com.ixnerex.ingrid.epoxy;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel;

import java.util.List;

@EpoxyBuildScope
public interface PhotoItemModelBuilder {
    PhotoItemModelBuilder data(PhotoModel data);

    PhotoItemModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);

    PhotoItemModelBuilder click(EpoxyItemClickListener<PhotoModel> click);

    PhotoItemModelBuilder urlOpen(EpoxyItemClickListener<String> urlOpen);

    /**
     * Only the observable list of selected Uri values is handed over, not a copy of its current
     * contents, so several items can share one LiveData.
     */
    PhotoItemModelBuilder selectedItems(LiveData<List<Uri>> selectedItems);

    /**
     * The id overloads set the id Epoxy uses to match this item across rebuilds; the two-long and
     * varargs forms fold several values into a single id.
     */
    PhotoItemModelBuilder id(CharSequence key);

    PhotoItemModelBuilder id(long id);

    PhotoItemModelBuilder id(CharSequence key, long id);

    PhotoItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PhotoItemModelBuilder id(long id1, long id2);

    PhotoItemModelBuilder id(Number... ids);

    PhotoItemModelBuilder layout(int layoutRes);

    PhotoItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The listener types are parameterized on PhotoItemModel_ and PhotoItemModel.Holder, so each
     * callback receives the concrete model and its view holder.
     */
    PhotoItemModelBuilder onBind(OnModelBoundListener<PhotoItemModel_, PhotoItemModel.Holder> listener);

    PhotoItemModelBuilder onUnbind(OnModelUnboundListener<PhotoItemModel_, PhotoItemModel.Holder> listener);

    PhotoItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoItemModel_, PhotoItemModel.Holder> listener);

    PhotoItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhotoItemModel_, PhotoItemModel.Holder> listener);
}
