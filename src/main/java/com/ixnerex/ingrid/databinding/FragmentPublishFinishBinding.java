/*
 * Abstract data-binding class for the publish-finish layout: it holds the cancel and finish
 * buttons and offers static factories that either inflate the layout or bind an existing view.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_publish_finish, which yields the concrete subclass.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnerex.ingrid.R;

/**
 * Binding for R.layout.fragment_publish_finish, which has no variables. The two buttons are found
 * by id.
 */
public abstract class FragmentPublishFinishBinding extends ViewDataBinding {
  /**
   * Both button fields are assigned once by the constructor and stay final for this binding's
   * lifetime.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialButton btnFinish;

  /**
   * Subclasses pass the views found while mapping the layout; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected FragmentPublishFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, MaterialButton btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
  }

  @NonNull
  public static FragmentPublishFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPublishFinishBinding>inflateInternal(inflater, R.layout.fragment_publish_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentPublishFinishBinding>inflateInternal(inflater, R.layout.fragment_publish_finish, null, false, component);
  }

  public static FragmentPublishFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_publish_finish layout for this cast to hold.
    return (FragmentPublishFinishBinding)bind(component, view, R.layout.fragment_publish_finish);
  }
}
