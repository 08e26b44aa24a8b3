/*
 * Declares the binding for the pexels_plashka layout. It exposes an image view, the
 * ConstraintLayout named plashka and a text view, plus one bindable SelectMediaType input whose
 * setter the concrete binding provides. The static inflate and bind overloads create or attach the
 * binding for that layout, using DataBindingUtil's default component when none is passed.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType;

public abstract class PexelsPlashkaBinding extends ViewDataBinding {
    /**
     * Filled once from the views the subclass maps. plashka is slot 0, the layout root itself.
     */
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ConstraintLayout plashka;
    @NonNull
    public final TextView textView23;
    /**
     * Null until setType runs. The subclass compares it with PEXELS and GALLERY, and a null value
     * matches neither.
     */
    @Bindable
    protected SelectMediaType mType;

    /**
     * The subclass passes the views already cast; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected PexelsPlashkaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView12, ConstraintLayout plashka, TextView textView23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView12 = imageView12;
        this.plashka = plashka;
        this.textView23 = textView23;
    }

    public abstract void setType(@Nullable SelectMediaType Type);

    @Nullable
    public SelectMediaType getType() {
        return mType;
    }

    @NonNull
    public static PexelsPlashkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PexelsPlashkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<PexelsPlashkaBinding>inflateInternal(inflater, R.layout.pexels_plashka, root, attachToRoot, component);
    }

    @NonNull
    public static PexelsPlashkaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PexelsPlashkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller adds the returned root view to a hierarchy.
        return ViewDataBinding.<PexelsPlashkaBinding>inflateInternal(inflater, R.layout.pexels_plashka, null, false, component);
    }

    @NonNull
    public static PexelsPlashkaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PexelsPlashkaBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view, with pexels_plashka as the layout id, and casts it.
        return (PexelsPlashkaBinding) bind(component, view, R.layout.pexels_plashka);
    }
}
