/*
 * Binds a symbol list row: the symbol string is shown in an AppCompatTextView, and a click
 * anywhere on the ConstraintLayout root hands the current symbol to the click listener. Each
 * setter records its value, ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings swaps the flags out atomically and updates only the affected views. One shared
 * callback with source id 1 routes root clicks to _internalCallbackOnClick, and the constructor
 * ends with invalidateAll so the first pass applies both the listener and the text.
 */
package com.ixnerex.ingrid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSymbolBindingImpl extends ListItemSymbolBinding implements com.ixnerex.ingrid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView symbolView;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ListItemSymbolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the symbol text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSymbolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.symbolView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.symbolView.setTag(null);
        setRootTag(root);
        // Created once and reused across rebinds. It reads mClick and mSymbol only when clicked,
        // so setClick needs no view update to take effect.
        clickCallback = new com.ixnerex.ingrid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit. It satisfies both the 0x4 listener check and the 0x6
                // text check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 maps to setClick and 9 to setSymbol; any other id returns false without changing
        // anything.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.ixnerex.ingrid.common.EpoxyItemClickListener) variable);
        }
        else if (9 == variableId) {
            setSymbol((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixnerex.ingrid.common.EpoxyItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0 alone, so changing the listener touches no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSymbol(@Nullable java.lang.String Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            // Bit 1 is inside 0x6, so the next pass resets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means bits set by a concurrent setter
        // survive for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
        java.lang.String symbol = mSymbol;

        // The listener goes on the root layout, so the whole row responds to clicks; it is
        // attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null symbol is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolView, symbol);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String symbol = mSymbol;
        com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // Without a listener the click does nothing. With one, the listener receives the symbol
        // string, which may be null.
        if (clickJavaLangObjectNull) {

            click.onItemClick(symbol);
        }
    }
    // bit 0: click, bit 1: symbol, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
