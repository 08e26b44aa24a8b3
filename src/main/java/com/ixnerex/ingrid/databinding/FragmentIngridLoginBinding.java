/*
 * Declares the binding for the fragment_ingrid_login layout, holding final references to three
 * text views and the login button. Static factories either inflate that layout or bind to an
 * existing view tree. The shorter overloads fill in the default component from DataBindingUtil and
 * call the deprecated ones, which hand the layout id to ViewDataBinding so it can build the
 * concrete subclass.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixnerex.ingrid.R;

public abstract class FragmentIngridLoginBinding extends ViewDataBinding {

    /**
     * Stores the views the concrete subclass has already looked up; the local field count goes
     * straight to ViewDataBinding.
     */
    protected FragmentIngridLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
        MaterialButton btnLogin, AppCompatTextView textView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.btnLogin = btnLogin;
        this.textView12 = textView12;
    }

    public final AppCompatTextView appCompatTextView;

    public final AppCompatTextView appCompatTextView2;

    public final MaterialButton btnLogin;

    public final AppCompatTextView textView12;

    public static FragmentIngridLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIngridLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentIngridLoginBinding>inflateInternal(inflater, R.layout.fragment_ingrid_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    public static FragmentIngridLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIngridLoginBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentIngridLoginBinding>inflateInternal(inflater, R.layout.fragment_ingrid_login, null, false, component);
    }

    public static FragmentIngridLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view tree having come from fragment_ingrid_login, since
     * ViewDataBinding picks the binding class by layout id.
     */
    @Deprecated
    public static FragmentIngridLoginBinding bind(View view, Object component) {
        return (FragmentIngridLoginBinding)bind(component, view, R.layout.fragment_ingrid_login);
    }
}
