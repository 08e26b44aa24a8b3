/*
 * Declares the binding for the list_item_symbol layout, with two bindable values: a symbol string
 * and a click listener. It supplies getters for both and leaves the setters to the concrete
 * binding. The static inflate overloads create the layout and the bind overloads attach to an
 * existing view, all through ViewDataBinding helpers. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ListItemSymbolBinding extends ViewDataBinding {
    /**
     * The subclass reads these fields at bind time and at click time; the getters return them as
     * last set, and null before any setter runs.
     */
    @Bindable
    protected String mSymbol;
    @Bindable
    protected EpoxyItemClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected ListItemSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSymbol(@Nullable String Symbol);

    @Nullable
    public String getSymbol() {
        return mSymbol;
    }

    public abstract void setClick(@Nullable EpoxyItemClickListener Click);

    @Nullable
    public EpoxyItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ListItemSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the new view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ListItemSymbolBinding>inflateInternal(inflater, R.layout.list_item_symbol, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSymbolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<ListItemSymbolBinding>inflateInternal(inflater, R.layout.list_item_symbol, null, false, component);
    }

    @NonNull
    public static ListItemSymbolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSymbolBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view, with list_item_symbol as the expected layout id, and
        // casts the result.
        return (ListItemSymbolBinding) bind(component, view, R.layout.list_item_symbol);
    }
}
