/*
 * Abstract data-binding class for the media-picking screen's layout. It exposes the layout's
 * views, including the nested binding of the included pexels_plashka layout, plus two bindable
 * variables: a SelectMediaVM and a SelectMediaType. The setters are abstract, so the concrete
 * binding decides how a new value schedules a rebind, while the getters just return the protected
 * fields. The static inflate and bind factories without a component forward to their deprecated
 * twins with DataBindingUtil's default component, which resolve R.layout.fragment_select_media.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType;
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM;

/**
 * Binding for R.layout.fragment_select_media with two bindable variables, mVm and mType. The
 * included pexels_plashka layout is exposed as its own binding.
 */
public abstract class FragmentSelectMediaBinding extends ViewDataBinding {

    /**
     * Subclasses pass every view found in the layout; each is assigned once here and the fields
     * are final afterwards.
     */
    protected FragmentSelectMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier2, FloatingActionButton btnAdd, EpoxyRecyclerView list,
        PexelsPlashkaBinding pexelsPlashka, EditText searchInput, EpoxyRecyclerView selectedList,
        AppCompatSpinner spinner, TextView textView, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier2 = barrier2;
        this.btnAdd = btnAdd;
        this.list = list;
        this.pexelsPlashka = pexelsPlashka;
        this.searchInput = searchInput;
        this.selectedList = selectedList;
        this.spinner = spinner;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    /**
     * A ConstraintLayout Barrier positions its sibling views and draws nothing itself.
     */
    public final Barrier barrier2;

    public final FloatingActionButton btnAdd;

    /**
     * An Epoxy recycler view; selectedList below is a second, separate one.
     */
    public final EpoxyRecyclerView list;

    /**
     * This is the included layout's own binding rather than its root view, so that layout's views
     * and variables are reached through it.
     */
    public final PexelsPlashkaBinding pexelsPlashka;

    public final EditText searchInput;

    public final EpoxyRecyclerView selectedList;

    public final AppCompatSpinner spinner;

    public final TextView textView;

    public final ConstraintLayout toolbar;

    /**
     * Stored by the concrete setVm and null until then, so layout expressions that read it must
     * allow null.
     */
    @Bindable
    protected SelectMediaVM mVm;

    /**
     * Stored by the concrete setType; like mVm it stays null until set.
     */
    @Bindable
    protected SelectMediaType mType;

    /**
     * Abstract so the concrete binding can record the value and request a rebind of the
     * expressions that read vm.
     */
    public abstract void setVm(@Nullable SelectMediaVM vm);

    @Nullable
    public SelectMediaVM getVm() {
        // Returns the last value passed to setVm.
        return mVm;
    }

    public abstract void setType(@Nullable SelectMediaType type);

    @Nullable
    public SelectMediaType getType() {
        return mType;
    }

    @NonNull
    public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the layout is not
        // added to it.
        return ViewDataBinding.<FragmentSelectMediaBinding>inflateInternal(inflater, R.layout.fragment_select_media, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is detached and gets no container layout
        // parameters.
        return ViewDataBinding.<FragmentSelectMediaBinding>inflateInternal(inflater, R.layout.fragment_select_media, null, false, component);
    }

    public static FragmentSelectMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_select_media layout for this cast to hold.
        return (FragmentSelectMediaBinding)bind(component, view, R.layout.fragment_select_media);
    }
}
