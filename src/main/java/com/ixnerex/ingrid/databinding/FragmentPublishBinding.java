/*
 * Holds the four views of the publish layout and the bindable PreviewVM variable, leaving setData
 * to the concrete subclass. The static inflate methods inflate R.layout.fragment_publish through
 * ViewDataBinding.inflateInternal. The bind methods wrap an already inflated view of that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.ui.feature.preview.PreviewVM;

public abstract class FragmentPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final AppCompatTextView textView22;

  /**
   * Stored by the subclass's setData and returned unchanged by getData, so it reads null until
   * setData is called.
   */
  @Bindable
  protected PreviewVM mData;

  /**
   * The views arrive already located; the subclass takes them from the array built by mapBindings
   * and passes them in here, after the base constructor has taken the local field count.
   */
  protected FragmentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, MaterialButton btnOpen, TextView textView21, AppCompatTextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpen = btnOpen;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  public abstract void setData(@Nullable PreviewVM data);

  @Nullable
  public PreviewVM getData() {
    return mData;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root to build the layout
    // params of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's top view are not applied until a
    // caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, null, false, component);
  }

  public static FragmentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_publish, since the result is cast to this type.
    return (FragmentPublishBinding)bind(component, view, R.layout.fragment_publish);
  }
}
