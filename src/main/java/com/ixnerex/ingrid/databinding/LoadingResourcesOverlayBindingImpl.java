/*
 * Drives a loading overlay: the loading flag shows or hides the whole ConstraintLayout root, and
 * the progress value is formatted through the down_progress string into textView15. Each setter
 * stores its value, ORs its bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings atomically takes and clears the flags and recomputes only what changed.
 * invalidateAll in the constructor makes the first pass apply both inputs even if neither is ever
 * set.
 */
package com.ixnerex.ingrid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ingrid.R;

public class LoadingResourcesOverlayBindingImpl extends LoadingResourcesOverlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // progressBar2 and textView13 are mapped by their ids to slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar2, 2);
        sViewsWithIds.put(R.id.textView13, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoadingResourcesOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is textView15, 2 is progressBar2 and 3 is textView13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingResourcesOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and textView15 are bound to data, so only their tags are cleared here.
        this.textView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit and matches both the 0x5 and 0x6 masks, so the first
                // pass sets both the visibility and the text.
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
        // Id 3 sets loading and id 4 sets progress; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0 falls only in the 0x5 mask, so only visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 1 falls only in the 0x6 mask, so only the progress text is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Integer progress = mProgress;
        boolean loadingViewVisible = false;
        java.lang.String progressText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset loading flag hides the
                // overlay.
                loadingViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The boxed Integer is passed as a format argument to the down_progress string, so
                // a null progress reaches the formatter unchanged.
                progressText = this.textView15.getResources().getString(R.string.down_progress, progress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied to the root itself, so the progress bar and texts inside it
            // are hidden along with it.
            com.ixnerex.ingrid.common.BindingAdaptersKt.visible(this.rootLayout, loadingViewVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, progressText);
        }
    }
    // bit 0: loading, bit 1: progress, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
