package com.ixnerex.ingrid;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.ui.feature.posttext.LabelFont;

/**
 * Builder interface for the font list item data binding model.
 */
@EpoxyBuildScope
public interface FontBindingModelBuilder {
  /**
   * Sets the model id from two long values.
   */
  FontBindingModelBuilder id(long hashCode, long id);

  /**
   * Set a stable id for this model.
   *
   * @param id A unique value for this model (unique amongst the other ids in this controller)
   */
  FontBindingModelBuilder id(CharSequence id);

  /**
   * Same as {@link #id(CharSequence)}
   */
  FontBindingModelBuilder id(long id);

  /**
   * Same idea as {@link #id(CharSequence)} but with 2 ids for the model.
   */
  FontBindingModelBuilder id(CharSequence id1, long id2);

  /**
   * Same idea as {@link #id(CharSequence)} but with a key and further keys.
   */
  FontBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the model id from a number of values.
   */
  FontBindingModelBuilder id(Number... otherIds);

  /**
   * Sets the listener called when the model is bound.
   */
  FontBindingModelBuilder onBind(OnModelBoundListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * Sets the listener called when the model is unbound.
   */
  FontBindingModelBuilder onUnbind(
      OnModelUnboundListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * Sets the listener called when the visibility state changes.
   */
  FontBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Sets the listener called when the visibility changes.
   */
  FontBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Optional callback to override the span size of this item in a grid.
   * @param spanSizeOverride SpanSizeLookupCallback
   */
  FontBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the item click listener.
   * @param callback
   */
  FontBindingModelBuilder click(EpoxyItemClickListener callback);

  /**
   * Sets the LabelFont for this item. Like every setter in this interface, it returns the builder
   * so that calls can be chained.
   */
  FontBindingModelBuilder data(LabelFont data);

  /**
   * Sets the selected flag for this item. BR also defines a selected id, which is the key a
   * binding uses for a variable of that name.
   */
  FontBindingModelBuilder selected(boolean selected);

  /**
   * Takes an int layout resource id through arg0. An interface cannot check its range, so any such
   * check belongs to the implementing class.
   */
  FontBindingModelBuilder layout(int arg0);
}
