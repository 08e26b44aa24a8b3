/*
 * Binds the select-media screen's views to a SelectMediaVM and a SelectMediaType. It observes five
 * LiveData fields of the view model and the included banner binding, and records each change as a
 * bit in mDirtyFlags. The next executeBindings pass reads only the values whose bits are set and
 * pushes them to the views. Input also flows back into the view model: typing in searchInput
 * writes vm.state, and tapping btnAdd calls vm.addClick. The two included layouts share this
 * binding's lifecycle owner and are rebound at the end of each pass.
 */
package com.ixnerex.ingrid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ingrid.common.BindingAdaptersKt;
import com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType;

/**
 * Implements the click callback interface so btnAddCallback can route taps back into
 * _internalCallbackOnClick.
 */
public class FragmentSelectMediaBindingImpl extends FragmentSelectMediaBinding implements com.ixnerex.ingrid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapping array has 11 slots: 0 is the root, 1 to 5 are tagged views, 6 and 7 are the
        // included layouts, and 8 to 10 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both includes sit under the root (index 0) and fill slots 6 and 7, which the constructor
        // casts as bindings[6] and bindings[7].
        sIncludes.setIncludes(0, 
            new String[] {"pexels_plashka", "loading_resources_overlay"},
            new int[] {6, 7},
            new int[] {com.ixnerex.ingrid.R.layout.pexels_plashka,
                com.ixnerex.ingrid.R.layout.loading_resources_overlay});
        // These views have ids but no expressions; they fill slots 8 to 10 and reach the
        // superclass as toolbar, list and barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.toolbar, 8);
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.list, 9);
        sViewsWithIds.put(com.ixnerex.ingrid.R.id.barrier2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private, unlike pexelsPlashka; executeBindings feeds it the download progress and the
     * loading flag.
     */
    @NonNull
    private final com.ixnerex.ingrid.databinding.LoadingResourcesOverlayBinding loadingOverlay;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener btnAddCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchInputTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchInput's text changes (installed at 437) and copies the text into
        // vm.state. If there is no view model or no state LiveData, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of VmState.getValue()
            //         is viewModel.getState().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.getState()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
            // viewModel
            com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getState() != null
            boolean viewModelStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    // Uses setValue, which must run on the main thread, where text watchers fire.
                    // The change comes back through onChangeVmState as bit 0x4.
                    viewModelState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentSelectMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into the 11-slot array described by sIncludes and sViewsWithIds
        // before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching localFieldId 0 to 5 in onFieldChange.
        // The other arguments fill the superclass's view fields in its parameter order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (com.ixnerex.ingrid.databinding.PexelsPlashkaBinding) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clearing the tags frees the markers that were used to locate these views during mapping.
        this.btnAdd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingOverlay = (com.ixnerex.ingrid.databinding.LoadingResourcesOverlayBinding) bindings[7];
        // Both included bindings become children of this one; executeBindingsOn pushes their
        // values at the end of each pass.
        setContainedBinding(this.loadingOverlay);
        setContainedBinding(this.pexelsPlashka);
        this.searchInput.setTag(null);
        this.selectedList.setTag(null);
        this.spinner.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.btnAddCallback = new com.ixnerex.ingrid.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x142, 0x144, 0x148,
                // 0x150, 0x168, 0x180 and 0x100), so it alone rebinds every view.
                mDirtyFlags = 0x100L;
        }
        // The included layouts keep their own flags, so they must be invalidated separately.
        pexelsPlashka.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because this binding executes them.
        if (pexelsPlashka.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 10 are the variable ids for vm and type. Any other id returns false, so the
        // caller learns the variable was not accepted.
        if (13 == variableId) {
            setVm((com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM) variable);
        }
        else if (10 == variableId) {
            setType((com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in masks 0x142, 0x144, 0x148, 0x150 and 0x168. A new view model
            // therefore re-reads and re-observes all five LiveData fields but leaves the
            // type-driven views alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x180, so a new type rebinds just the hint, the search
            // and spinner visibility, and the banner's type.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layouts observe their LiveData under the same
        // lifecycle.
        pexelsPlashka.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1 to 5), or 0 for the
        // included banner. Slot n sets dirty bit 1 << n; for example, slot 3 (selectedCount) sets
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePexelsPlashka((com.ixnerex.ingrid.databinding.PexelsPlashkaBinding) object, fieldId);
            case 1 :
                return onChangeVmDownloadingProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSelectedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCarousel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePexelsPlashka(com.ixnerex.ingrid.databinding.PexelsPlashkaBinding PexelsPlashka, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the binding dirty; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadingProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDownloadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<java.lang.String> VmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedCount(androidx.lifecycle.LiveData<java.lang.Integer> VmSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarousel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCarousel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are updating sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false. Those defaults reach the views whenever vm or one
        // of its LiveData fields is null.
        java.lang.Integer vmDownloadingProgressValue = null;
        java.lang.String vmStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedCount = null;
        com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM vm = mVm;
        boolean vmSelectedCountValueInt0 = false;
        java.lang.Integer vmSelectedCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDownloading = null;
        java.lang.String vmCarouselSelectedCarouselItemsSelectedItems = null;
        java.lang.Boolean vmDownloadingValue = null;
        com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaType type = mType;
        java.lang.String selectedCarouselItemsText = null;
        java.lang.String selectedItemsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCarousel = null;
        boolean typeIsPexels = false;
        boolean typeIsNotGallery = false;
        boolean typeIsGallery = false;
        boolean vmCarouselGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmState = null;
        java.lang.String typeIsPexelsSearchPexelsSearchUnsplash = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDownloadingProgress = null;

        // 0x142 is downloadingProgress (0x2), vm (0x40) and full invalidation (0x100) combined.
        if ((dirtyFlags & 0x142L) != 0) {


                if (vm != null) {
                    // read vm.downloadingProgress
                    vmDownloadingProgress = vm.getDownloadingProgress();
                }
            // Moves the slot-1 observer to the current LiveData; passing null when vm is null
            // leaves slot 1 unobserved.
            updateLiveDataRegistration(1, vmDownloadingProgress);


            if (vmDownloadingProgress != null) {
                // read vm.downloadingProgress.getValue()
                vmDownloadingProgressValue = vmDownloadingProgress.getValue();
            }
        }
        // 0x144 combines the state bit 0x4 with vm and full invalidation.
        if ((dirtyFlags & 0x144L) != 0) {


                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
            updateLiveDataRegistration(2, vmState);


            if (vmState != null) {
                // read vm.state.getValue()
                vmStateValue = vmState.getValue();
            }
        }
        // 0x148 combines the selectedCount bit 0x8 with vm and full invalidation. Below, safeUnbox
        // turns a null count into 0, so a null or 0 count gives false and a count of 3 gives true.
        if ((dirtyFlags & 0x148L) != 0) {


                if (vm != null) {
                    // read vm.selectedCount
                    vmSelectedCount = vm.getSelectedCount();
                }
            updateLiveDataRegistration(3, vmSelectedCount);


            if (vmSelectedCount != null) {
                // read vm.selectedCount.getValue()
                vmSelectedCountValue = vmSelectedCount.getValue();
            }


            // read safeUnbox(vm.selectedCount.getValue()) > 0
            vmSelectedCountValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedCountValue)) > (0);
        }
        // 0x150 combines the downloading bit 0x10 with vm and full invalidation.
        if ((dirtyFlags & 0x150L) != 0) {


                if (vm != null) {
                    // read vm.downloading
                    vmDownloading = vm.getDownloading();
                }
            updateLiveDataRegistration(4, vmDownloading);


            if (vmDownloading != null) {
                // read vm.downloading.getValue()
                vmDownloadingValue = vmDownloading.getValue();
            }
        }
        // 0x168 is selectedCount 0x8, carousel 0x20, vm 0x40 and 0x100 combined, because the
        // counter text depends on both the carousel flag and the count.
        if ((dirtyFlags & 0x168L) != 0) {


                if (vm != null) {
                    // read vm.carousel
                    vmCarousel = vm.getCarousel();
                }
            updateLiveDataRegistration(5, vmCarousel);



            // read safeUnbox(vm.carousel.getValue())
            vmCarouselGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCarousel != null ? vmCarousel.getValue() : null);
        // Only the local copy gets 0x400 when the carousel is on or 0x200 when it is off, so that
        // just the chosen string is formatted below. Example: a null carousel value unboxes to
        // false, 0x200 is set, and selected_items is used.
        if((dirtyFlags & 0x168L) != 0) {
            if(vmCarouselGetValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        }

        // 0x180 is type 0x80 plus 0x100. A null type is neither PEXELS nor GALLERY.
        if ((dirtyFlags & 0x180L) != 0) {



            // read type == PEXELS
            typeIsPexels = (type) == (SelectMediaType.PEXELS);
            // read type != GALLERY
            typeIsNotGallery = (type) != (SelectMediaType.GALLERY);
            // read type == GALLERY
            typeIsGallery = (type) == (SelectMediaType.GALLERY);
        if((dirtyFlags & 0x180L) != 0) {
            if(typeIsPexels) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


            // read type == PEXELS ? "Search Pexels" : "Search Unsplash"
            typeIsPexelsSearchPexelsSearchUnsplash = ((typeIsPexels) ? ("Search Pexels") : ("Search Unsplash"));
        }
        // This block is reached only after the carousel block set 0x200 or 0x400. The count is
        // read again because that block can run without the 0x148 block, for example when only the
        // carousel bit 0x20 is set.
        if ((dirtyFlags & 0x600L) != 0) {


                if (vm != null) {
                    // read vm.selectedCount
                    vmSelectedCount = vm.getSelectedCount();
                }
            updateLiveDataRegistration(3, vmSelectedCount);


            if (vmSelectedCount != null) {
                // read vm.selectedCount.getValue()
                vmSelectedCountValue = vmSelectedCount.getValue();
            }

            // The count is the single format argument for whichever resource was chosen.
            if ((dirtyFlags & 0x200L) != 0) {
                // read @string/selected_items
                selectedItemsText = textView.getResources().getString(com.ixnerex.ingrid.R.string.selected_items, vmSelectedCountValue);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read @string/selected_carousel_items
                selectedCarouselItemsText = textView.getResources().getString(com.ixnerex.ingrid.R.string.selected_carousel_items, vmSelectedCountValue);
            }
        }

        // Picks the formatted string; the other local stays null because its bit was never set.
        if ((dirtyFlags & 0x168L) != 0) {
            // read vm.carousel ? @string/selected_carousel_items : @string/selected_items
            vmCarouselSelectedCarouselItemsSelectedItems = ((vmCarouselGetValue) ? (selectedCarouselItemsText) : (selectedItemsText));
        }

        // From here on, each write reuses its read mask, so a view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x142L) != 0) {

            this.loadingOverlay.setProgress(vmDownloadingProgressValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // visible receives the same boolean for the button, the list and the counter text:
            // true only when more than zero items are selected.
            BindingAdaptersKt.visible(this.btnAdd, vmSelectedCountValueInt0);
            BindingAdaptersKt.visible(this.selectedList, vmSelectedCountValueInt0);
            BindingAdaptersKt.visible(this.textView, vmSelectedCountValueInt0);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.loadingOverlay.setLoading(vmDownloadingValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.pexelsPlashka.setType(type);
            this.searchInput.setHint(typeIsPexelsSearchPexelsSearchUnsplash);
            // visible gets true for the search input for every type except GALLERY, null included,
            // and true for the spinner only for GALLERY. The hint reads "Search Pexels" for PEXELS
            // and "Search Unsplash" otherwise.
            BindingAdaptersKt.visible(this.searchInput, typeIsNotGallery);
            BindingAdaptersKt.visible(this.spinner, typeIsGallery);
        }
        // Listeners are attached only on a full invalidation (0x100), since no observed value
        // changes them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnAdd.setOnClickListener(btnAddCallback);
            // Installs searchInputTextChanged as the change hook, which closes the two-way loop
            // with the setText call below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputTextChanged);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Pushes vm.state into the search input whenever the state bit, vm or a full
            // invalidation is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmStateValue);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmCarouselSelectedCarouselItemsSelectedItems);
        }
        // The included layouts run their pending bindings last, after pexelsPlashka has received
        // its type.
        executeBindingsOn(pexelsPlashka);
        executeBindingsOn(loadingOverlay);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnerex.ingrid.ui.feature.selectphotos.SelectMediaVM viewModel = mVm;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because 1 is the only callback created here. A tap with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
