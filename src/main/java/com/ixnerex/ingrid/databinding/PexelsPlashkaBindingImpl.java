/*
 * Shows a source badge driven by one SelectMediaType value. PEXELS selects the pexels logo and any
 * other value selects the unsplash logo, while the plashka root is hidden only for GALLERY.
 * setType stores the value, sets bit 0 under the lock and requests a rebind. When the type bit or
 * the rebind-all bit is set, executeBindings takes and clears the flags atomically and recomputes
 * the logo and visibility together. The constructor calls invalidateAll, so the first pass runs
 * even before a type is set.
 */
package com.ixnerex.ingrid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ingrid.R;

public class PexelsPlashkaBindingImpl extends PexelsPlashkaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView23 is mapped by id, to slot 2; the root and imageView12 fill slots 0 and 1.
        sViewsWithIds.put(R.id.textView23, 2);
    }

    public PexelsPlashkaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the plashka root, 1 is imageView12 and 2 is textView23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PexelsPlashkaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView12.setTag(null);
        this.plashka.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable, bit 1 is the rebind-all bit, and it matches the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setType((com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0 is inside 0x3, so a new type recomputes both the logo and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType type = mType;
        boolean typePexels = false;
        boolean plashkaVisible = false;
        android.graphics.drawable.Drawable logoDrawable = null;

        // Worked cases: PEXELS gives the pexels logo and a visible badge; GALLERY gives the
        // unsplash logo and a hidden badge; null matches neither, so it gives the unsplash logo
        // and a visible badge.
        if ((dirtyFlags & 0x3L) != 0) {

                typePexels = (type) == (com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType.PEXELS);

                if((dirtyFlags & 0x3L) != 0) {
                    if(typePexels) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the logo shows the source of the photos
                logoDrawable = typePexels ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView12.getContext(), R.drawable.pexels) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView12.getContext(), R.drawable.unsplash);

                // hidden for gallery media
                boolean typeGallery = (type) == (com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType.GALLERY);
                plashkaVisible = !typeGallery;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views update in one branch because the logo and the visibility come from the
            // same input.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView12, logoDrawable);
            com.ixnerex.ingrid.common.BindingAdaptersKt.visible(this.plashka, plashkaVisible);
        }
    }
    // bit 0: type, bit 1: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
