/*
 * Concrete user-profile binding that finds its six views by id and passes them to the superclass.
 * It accepts a UserProfileViewModel through setVariable, but it observes nothing, so a pass only
 * clears the single dirty bit.
 */
package com.ixnerex.ingrid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the 7-slot array: 1 toolbar, 2 btn_choose_profile, 3
        // btn_save, 4 list, 5 btn_add, 6 bottom_floating_navigation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.toolbar, 1);
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.btn_choose_profile, 2);
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.btn_save, 3);
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.list, 4);
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.btn_add, 5);
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.bottom_floating_navigation, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, followed by the slots cast in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; executeBindings resets it to zero.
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
        // 12 is the variable id for the profile view model; any other id returns false.
        if (12 == variableId) {
            setUserProfileVM((com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileVM(@Nullable com.ixnerex.ingrid.ui.feature.tabs.UserProfileViewModel UserProfileVM) {
        // Only stores the reference read back by getUserProfileVM. It sets no dirty bit and no
        // view here reads it.
        this.mUserProfileVM = UserProfileVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which ends hasPendingBindings reporting true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
