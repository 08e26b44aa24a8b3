/*
 * Abstract binding type for the user-profile layout. It exposes six views as final fields, filled
 * once by the subclass constructor, and holds a bindable UserProfileViewModel whose setter
 * subclasses must implement. The inflate and bind overloads all resolve
 * R.layout.fragment_user_profile; those without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomFloatingNavigation;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final TextView btnChooseProfile;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Bindable holder for the view model; getUserProfileVM returns it, and it stays null until the
   * setter runs.
   */
  @Bindable
  protected UserProfileViewModel mUserProfileVM;

  /**
   * Views arrive already cast from the subclass's mapping array, in this parameter order; a
   * changed order would assign the wrong views.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomFloatingNavigation, FloatingActionButton btnAdd,
      TextView btnChooseProfile, AppCompatImageView btnSave, EpoxyRecyclerView list,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFloatingNavigation = bottomFloatingNavigation;
    this.btnAdd = btnAdd;
    this.btnChooseProfile = btnChooseProfile;
    this.btnSave = btnSave;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide whether storing the model also triggers a rebind.
   */
  public abstract void setUserProfileVM(@Nullable UserProfileViewModel userProfileVM);

  @Nullable
  public UserProfileViewModel getUserProfileVM() {
    return mUserProfileVM;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide where the inflated tree is placed.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the given view was inflated from fragment_user_profile.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
