/*
 * Declares the typed binding for the list_item_photo_item_selected layout, exposing two ImageViews
 * with ids and two bindable variables, the PhotoModel and a click listener. Getters return the
 * stored fields, and the setters are abstract so a subclass can record the change and rebind.
 * Every inflate and bind overload resolves to a ViewDataBinding helper for
 * R.layout.list_item_photo_item_selected, using the default component when none is passed.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel;

public abstract class ListItemPhotoItemSelectedBinding extends ViewDataBinding {
  @NonNull
  
  public final ImageView imageView11;
  @NonNull
  
  public final ImageView imageView3;

  @Bindable
  protected PhotoModel mData;

  @Bindable
  protected EpoxyItemClickListener mClick;

  /**
   * The subclass locates both ImageViews and passes them in along with its count of observed
   * fields; they fill the final public fields.
   */
  protected ListItemPhotoItemSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView11, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
  }

  /**
   * Left abstract so the implementing subclass can store the model and schedule the view update;
   * getData returns whatever it stored.
   */
  public abstract void setData(PhotoModel data);

  public PhotoModel getData() {
    return mData;
  }

  public abstract void setClick(EpoxyItemClickListener click);

  public EpoxyItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemPhotoItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPhotoItemSelectedBinding>inflateInternal(inflater, R.layout.list_item_photo_item_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPhotoItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPhotoItemSelectedBinding>inflateInternal(inflater, R.layout.list_item_photo_item_selected, null, false, component);
  }

  @NonNull
  public static ListItemPhotoItemSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPhotoItemSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for a view already inflated from list_item_photo_item_selected to
    // this type.
    return (ListItemPhotoItemSelectedBinding)bind(component, view, R.layout.list_item_photo_item_selected);
  }
}
