/*
 * Declares the binding for the loading_resources_overlay layout. It exposes a progress bar and two
 * text views as public final fields, plus two bindable inputs, a loading flag and a progress
 * value, whose setters the concrete binding supplies. The inflate and bind overloads create or
 * attach the binding for that layout, and the ones without a component use DataBindingUtil's
 * default component.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;

public abstract class LoadingResourcesOverlayBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from views the subclass has mapped, and never reassigned.
     */
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    /**
     * Boxed so they can be null before being set. The subclass unboxes loading with a false
     * default and formats progress into text.
     */
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Integer mProgress;

    /**
     * The subclass passes the three views already cast; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected LoadingResourcesOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar2, TextView textView13, TextView textView15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar2 = progressBar2;
        this.textView13 = textView13;
        this.textView15 = textView15;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setProgress(@Nullable Integer Progress);

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @NonNull
    public static LoadingResourcesOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingResourcesOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters and the view comes back
        // unattached.
        return ViewDataBinding.<LoadingResourcesOverlayBinding>inflateInternal(inflater, R.layout.loading_resources_overlay, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingResourcesOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingResourcesOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<LoadingResourcesOverlayBinding>inflateInternal(inflater, R.layout.loading_resources_overlay, null, false, component);
    }

    @NonNull
    public static LoadingResourcesOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingResourcesOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of loading_resources_overlay and casts the binding found for
        // it.
        return (LoadingResourcesOverlayBinding) bind(component, view, R.layout.loading_resources_overlay);
    }
}
