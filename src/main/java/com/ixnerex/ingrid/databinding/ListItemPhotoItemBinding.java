/*
 * Declares the typed binding for the list_item_photo_item layout. It exposes four views with ids
 * as public fields and holds four bindable variables: the PhotoModel, a click listener, a URL-open
 * listener and a SelWrap that holds the selection. Getters return the stored fields, and the
 * setters are abstract so an implementation can mark them dirty and request a rebind. The static
 * inflate and bind overloads resolve to ViewDataBinding helpers for R.layout.list_item_photo_item.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.common.EpoxyItemClickListener;
import com.ixnerex.ingrid.epoxy.PhotoItemModel;
import com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel;

public abstract class ListItemPhotoItemBinding extends ViewDataBinding {
  /**
   * The implementation shows or hides this view depending on whether the current photo is in the
   * selection.
   */
  @NonNull
  
  public final View button;
  @NonNull
  
  public final ImageView imageView3;
  @NonNull
  
  public final ImageView imageView8;
  @NonNull
  
  public final TextView textView18;

  @Bindable
  protected PhotoModel mData;

  @Bindable
  protected EpoxyItemClickListener mClick;

  /**
   * When the author text is tapped, this listener receives the photo's author URL rather than the
   * photo itself.
   */
  @Bindable
  protected EpoxyItemClickListener mUrlOpen;

  /**
   * The implementation observes this object's selectedItems LiveData, so a change in the selection
   * refreshes the item without this variable being set again.
   */
  @Bindable
  protected PhotoItemModel.SelWrap mSelectedList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already located by the subclass's mapBindings call.
   */
  protected ListItemPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View button, ImageView imageView3, ImageView imageView8, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView3 = imageView3;
    this.imageView8 = imageView8;
    this.textView18 = textView18;
  }

  public abstract void setData(PhotoModel data);

  public PhotoModel getData() {
    return mData;
  }

  public abstract void setClick(EpoxyItemClickListener click);

  public EpoxyItemClickListener getClick() {
    return mClick;
  }

  public abstract void setUrlOpen(EpoxyItemClickListener urlOpen);

  public EpoxyItemClickListener getUrlOpen() {
    return mUrlOpen;
  }

  public abstract void setSelectedList(PhotoItemModel.SelWrap selectedList);

  public PhotoItemModel.SelWrap getSelectedList() {
    return mSelectedList;
  }

  @NonNull
  public static ListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPhotoItemBinding>inflateInternal(inflater, R.layout.list_item_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPhotoItemBinding>inflateInternal(inflater, R.layout.list_item_photo_item, null, false, component);
  }

  @NonNull
  public static ListItemPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_photo_item and casts the result to this type.
    return (ListItemPhotoItemBinding)bind(component, view, R.layout.list_item_photo_item);
  }
}
