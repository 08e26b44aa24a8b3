/*
 * Binds a photo-selection list row: it holds a PhotoModel and a click listener and pushes them
 * onto two image views inside a ConstraintLayout root. Each setter stores its value, sets its bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears the flags in one locked step and updates only the views whose inputs changed. Clicks on
 * imageView11 go through one shared callback with source id 1 into _internalCallbackOnClick, which
 * hands the current data to the click listener. The constructor calls invalidateAll last, so the
 * first pass sets every view.
 */
package com.ixnerex.ingrid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ingrid.R;

public class ListItemPhotoItemSelectedBindingImpl extends ListItemPhotoItemSelectedBinding implements com.ixnerex.ingrid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ListItemPhotoItemSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout and slots 1 and 2 are the
        // image views, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPhotoItemSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were needed only to find the views during mapping; setRootTag then ties the
        // root view to this binding.
        this.imageView11.setTag(null);
        this.imageView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created up front and reused on every rebind. It reads
        // mClick and mData only when a click arrives.
        clickCallback = new com.ixnerex.ingrid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listener and loads the
        // image even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, the rebind-all bit, which matches both the 0x4
                // listener check and the 0x6 image check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since executeBindings last cleared
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 1 goes to setClick and 2 to setData, while any other id changes
        // nothing and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.ixnerex.ingrid.common.EpoxyItemClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixnerex.ingrid.common.EpoxyItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0 alone, so a new click listener changes no
            // view and is read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 1 falls inside the 0x6 mask, so a new PhotoModel reloads imageView3 on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next rebind, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
        com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel data = mData;
        android.net.Uri dataPath = null;

        // 0x6 covers a data change or a full rebind. With null data the path stays null, and null
        // is what bindImageRounded receives.
        if ((dirtyFlags & 0x6L) != 0) {

            if (data != null) {
                dataPath = data.getPath();
            }
        }
        // The shared listener needs attaching only on a full rebind, because it looks up the
        // current listener when it is clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView11.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the path, true, the small_round_radius dimension as a float pixel radius, the
            // ic_image drawable and two nulls.
            com.ixnerex.ingrid.common.BindingAdaptersKt.bindImageRounded(this.imageView3, dataPath, true, ((float) (this.imageView3.getResources().getDimension(R.dimen.small_round_radius))), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView3.getContext(), R.drawable.ic_image), null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
        // sourceId and the clicked view are ignored because callback 1 is the only one. data may
        // be null and is passed on as it is.
        com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel data = mData;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // With no listener set, the click is dropped.
        if (clickJavaLangObjectNull) {

            click.onItemClick(data);
        }
    }
    // bit 0: click, bit 1: data, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
