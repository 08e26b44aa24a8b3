package com.ixnerex.ingrid;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel;

/**
 * Builder interface for the selected photo list item data binding model.
 */
@EpoxyBuildScope
public interface PhotoItemSelectedBindingModelBuilder {
  /**
   * Sets the model id from two long values.
   */
  PhotoItemSelectedBindingModelBuilder id(long hashCode, long id);

  /**
   * Set a stable id for this model.
   *
   * @param id A unique value for this model (unique amongst the other ids in this controller)
   */
  PhotoItemSelectedBindingModelBuilder id(CharSequence id);

  /**
   * Same as {@link #id(CharSequence)}
   */
  PhotoItemSelectedBindingModelBuilder id(long id);

  /**
   * Same idea as {@link #id(CharSequence)} but with 2 ids for the model.
   */
  PhotoItemSelectedBindingModelBuilder id(CharSequence id1, long id2);

  /**
   * Same idea as {@link #id(CharSequence)} but with a key and further keys.
   */
  PhotoItemSelectedBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the model id from a number of values.
   */
  PhotoItemSelectedBindingModelBuilder id(Number... otherIds);

  /**
   * Sets the listener called when the model is bound.
   */
  PhotoItemSelectedBindingModelBuilder onBind(OnModelBoundListener<PhotoItemSelectedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * Sets the listener called when the model is unbound.
   */
  PhotoItemSelectedBindingModelBuilder onUnbind(
      OnModelUnboundListener<PhotoItemSelectedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * Sets the listener called when the visibility state changes.
   */
  PhotoItemSelectedBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoItemSelectedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Sets the listener called when the visibility changes.
   */
  PhotoItemSelectedBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoItemSelectedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Optional callback to override the span size of this item in a grid.
   * @param spanSizeOverride SpanSizeLookupCallback
   */
  PhotoItemSelectedBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the item click listener.
   * @param callback
   */
  PhotoItemSelectedBindingModelBuilder click(EpoxyItemClickListener callback);

  /**
   * Sets the PhotoModel for this item.
   */
  PhotoItemSelectedBindingModelBuilder data(PhotoModel data);

  /**
   * Takes an int layout resource id through arg0. An interface cannot check its range, so any such
   * check belongs to the implementing class.
   */
  PhotoItemSelectedBindingModelBuilder layout(int arg0);
}
