package com.ixnerex.ingrid;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;

/**
 * Builder interface for the symbol list item data binding model.
 */
@EpoxyBuildScope
public interface SymbolBindingModelBuilder {
  /**
   * Sets the model id from two long values.
   */
  SymbolBindingModelBuilder id(long hashCode, long id);

  /**
   * Set a stable id for this model.
   *
   * @param id A unique value for this model (unique amongst the other ids in this controller)
   */
  SymbolBindingModelBuilder id(CharSequence id);

  /**
   * Same as {@link #id(CharSequence)}
   */
  SymbolBindingModelBuilder id(long id);

  /**
   * Same idea as {@link #id(CharSequence)} but with 2 ids for the model.
   */
  SymbolBindingModelBuilder id(CharSequence id1, long id2);

  /**
   * Same idea as {@link #id(CharSequence)} but with a key and further keys.
   */
  SymbolBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the model id from a number of values.
   */
  SymbolBindingModelBuilder id(Number... otherIds);

  /**
   * Sets the listener called when the model is bound.
   */
  SymbolBindingModelBuilder onBind(OnModelBoundListener<SymbolBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * Sets the listener called when the model is unbound.
   */
  SymbolBindingModelBuilder onUnbind(
      OnModelUnboundListener<SymbolBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * Sets the listener called when the visibility state changes.
   */
  SymbolBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SymbolBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Sets the listener called when the visibility changes.
   */
  SymbolBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SymbolBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Optional callback to override the span size of this item in a grid.
   * @param spanSizeOverride SpanSizeLookupCallback
   */
  SymbolBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the item click listener.
   * @param callback
   */
  SymbolBindingModelBuilder click(EpoxyItemClickListener callback);

  /**
   * Sets the symbol shown by this item.
   */
  SymbolBindingModelBuilder symbol(String symbol);

  /**
   * Takes an int layout resource id through arg0. An interface cannot check its range, so any such
   * check belongs to the implementing class.
   */
  SymbolBindingModelBuilder layout(int arg0);
}
