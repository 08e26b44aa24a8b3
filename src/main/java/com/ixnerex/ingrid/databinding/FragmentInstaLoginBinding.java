/*
 * Declares the binding for the fragment_insta_login layout, exposing its single WebView. The
 * static inflate and bind overloads fill in the default component from DataBindingUtil and end in
 * ViewDataBinding calls keyed by the layout id, which return the concrete subclass.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;

public abstract class FragmentInstaLoginBinding extends ViewDataBinding {

    /**
     * The concrete subclass supplies the WebView it located in the inflated tree.
     */
    protected FragmentInstaLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public final WebView webView;

    public static FragmentInstaLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstaLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentInstaLoginBinding>inflateInternal(inflater, R.layout.fragment_insta_login, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, leaving the caller to place the root view.
     */
    public static FragmentInstaLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstaLoginBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentInstaLoginBinding>inflateInternal(inflater, R.layout.fragment_insta_login, null, false, component);
    }

    public static FragmentInstaLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view tree was inflated from fragment_insta_login.
     */
    @Deprecated
    public static FragmentInstaLoginBinding bind(View view, Object component) {
        return (FragmentInstaLoginBinding)bind(component, view, R.layout.fragment_insta_login);
    }
}
