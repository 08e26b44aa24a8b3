/*
 * Declares the typed binding for the list_item_font layout, with three bindable variables: a
 * LabelFont, a click listener and a selected flag. Getters return the stored fields, and the
 * setters are abstract so an implementation can store the value and schedule a rebind. The static
 * inflate and bind overloads all resolve to ViewDataBinding helpers for R.layout.list_item_font,
 * using the default DataBindingUtil component when none is given.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.ui.feature.posttext.LabelFont;

public abstract class ListItemFontBinding extends ViewDataBinding {
  @Bindable
  protected LabelFont mData;

  @Bindable
  protected EpoxyItemClickListener mClick;

  /**
   * The implementation reads this flag to pick the title's text colour; it is false until set.
   */
  @Bindable
  protected boolean mSelected;

  protected ListItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementation can also mark the value dirty, which lets the next
   * executeBindings apply it.
   */
  public abstract void setData(LabelFont data);

  public LabelFont getData() {
    return mData;
  }

  public abstract void setClick(EpoxyItemClickListener click);

  public EpoxyItemClickListener getClick() {
    return mClick;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ListItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFontBinding>inflateInternal(inflater, R.layout.list_item_font, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFontBinding>inflateInternal(inflater, R.layout.list_item_font, null, false, component);
  }

  @NonNull
  public static ListItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_font and casts the result to this type.
    return (ListItemFontBinding)bind(component, view, R.layout.list_item_font);
  }
}
