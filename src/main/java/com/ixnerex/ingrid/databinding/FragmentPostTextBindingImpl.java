/*
 * Implements the post-text binding by recording which inputs changed in a bit set and pushing only
 * those into the views. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears the bits, reads the two Boolean flags and the view
 * model's text and keyboard LiveData, and updates the lists, radio buttons, counters and text
 * field. Listeners on three radio buttons and the text field carry user edits back into those
 * variables or LiveData, which set dirty bits again and complete the two-way loop.
 */
package com.ixnerex.ingrid.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;

public class FragmentPostTextBindingImpl extends FragmentPostTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound value get fixed slots 9 to 14 in the bindings array; slots
        // 0 to 8 hold the root and the views that executeBindings updates.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.container_bottom_controls, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.radio_btn_hide_keyboard, 12);
        sViewsWithIds.put(R.id.btn_copy, 13);
        sViewsWithIds.put(R.id.barrier, 14);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioBtnFontsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Routes the new checked state through setShowFonts, which sets bit 0x10 and rebinds;
            // the rebind's setChecked then sees the same value, so no second change event follows.
            boolean callbackArg_0 = radioBtnFonts.isChecked();
            // mShowFonts
            java.lang.Boolean mShowFonts = FragmentPostTextBindingImpl.this.mShowFonts;

            FragmentPostTextBindingImpl.this.setShowFonts(callbackArg_0);
        }
    };
    /**
     * Writes the keyboard button's checked state into vm.getShowKeyboard(); if the view model or
     * that LiveData is null, the change is dropped and nothing else is updated.
     */
    private androidx.databinding.InverseBindingListener radioBtnKeyboardandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getShowKeyboard().setValue((boolean) radioBtnKeyboard.isChecked())
            boolean callbackArg_0 = radioBtnKeyboard.isChecked();
            // vm
            com.ixnerex.ingrid.ui.feature.posttext.PostTextVM vm = FragmentPostTextBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getShowKeyboard() != null
            boolean vmGetShowKeyboardJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getShowKeyboard()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetShowKeyboard = vm.getShowKeyboard();

                vmGetShowKeyboardJavaLangObjectNull = (vmGetShowKeyboard) != (null);
                if (vmGetShowKeyboardJavaLangObjectNull) {


                    vmGetShowKeyboard.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the fonts listener but for showSymbols: setShowSymbols marks bit 0x4, so the next
     * pass updates the symbol list and re-checks this button with the same value.
     */
    private androidx.databinding.InverseBindingListener radioBtnSymbolandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = radioBtnSymbol.isChecked();
            // mShowSymbols
            java.lang.Boolean mShowSymbols = FragmentPostTextBindingImpl.this.mShowSymbols;

            FragmentPostTextBindingImpl.this.setShowSymbols(((boolean) (callbackArg_0)));
        }
    };
    /**
     * Copies the edited text into vm.getText() when both exist; that LiveData's observer then sets
     * bit 0x2, so the counters are recomputed on the next pass.
     */
    private androidx.databinding.InverseBindingListener txtPostNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getText().setValue((java.lang.String) txtPostName.getText())
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPostName);
            // vm
            com.ixnerex.ingrid.ui.feature.posttext.PostTextVM vm = FragmentPostTextBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getText() != null
            boolean vmGetTextJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getText()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmGetText = vm.getText();

                vmGetTextJavaLangObjectNull = (vmGetText) != (null);
                if (vmGetTextJavaLangObjectNull) {


                    vmGetText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 showKeyboard LiveData changed, 0x2 text LiveData changed, 0x4 showSymbols set, 0x8
     * vm set, 0x10 showFonts set, 0x20 full rebind. After construction, every read and write
     * happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    public FragmentPostTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fifteen slots: the root, eight updated views and the six id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPostTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the showKeyboard and text LiveData
        // registered as ids 0 and 1; the array indices here must match the slots that mapBindings
        // and sViewsWithIds assign.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
                // views
        this.containerRoot.setTag(null);
        this.contentFonts.setTag(null);
        this.contentSymbols.setTag(null);
        this.radioBtnFonts.setTag(null);
        this.radioBtnKeyboard.setTag(null);
        this.radioBtnSymbol.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.txtPostName.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Schedules the first full pass, which also installs the write-back listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of ORing it in; every mask tested in executeBindings
     * includes that bit, so the next pass refreshes all views and reinstalls the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Ids 8, 13 and 7 select showSymbols, vm and showFonts, matching the ids each setter passes to
     * notifyPropertyChanged; any other id returns false and changes nothing. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setShowSymbols((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setVm((com.ixnerex.ingrid.ui.feature.posttext.PostTextVM) variable);
        }
        else if (7 == variableId) {
            setShowFonts((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking 0x4, so the pass that requestRebind schedules reads the new
     * value; notifyPropertyChanged reports id 8 to property-change callbacks on this binding.
     */
    @Override
    public void setShowSymbols(@Nullable java.lang.Boolean ShowSymbols) {
        this.mShowSymbols = ShowSymbols;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marking 0x8 makes the next pass fetch both LiveData fields from the new vm and move the
     * observers onto them; a null vm unregisters them and binds false, null text and zero counts.
     */
    @Override
    public void setVm(@Nullable com.ixnerex.ingrid.ui.feature.posttext.PostTextVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowFonts(@Nullable java.lang.Boolean ShowFonts) {
        this.mShowFonts = ShowFonts;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits; local field 0 is showKeyboard and 1 is text, matching
     * the registrations in executeBindings. Returning true tells ViewDataBinding that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowKeyboard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report fieldId 0, so that value sets bit 0x1; any other fieldId is
     * ignored.
     */
    private boolean onChangeVmShowKeyboard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowKeyboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the text LiveData, so the next pass recomputes both counters and the field
     * text.
     */
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass uses one snapshot, even if a setter
        // replaces them meanwhile.
        java.lang.Boolean showSymbols = mShowSymbols;
        com.ixnerex.ingrid.ui.feature.posttext.PostTextVM vm = mVm;
        java.lang.Boolean showFonts = mShowFonts;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSymbols = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
        java.lang.String vmTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGetShowKeyboardGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetShowKeyboard = null;
        java.lang.Boolean vmGetShowKeyboardGet = null;
        java.lang.String textView19AndroidStringCharactersCount = null;
        java.lang.String textView20AndroidStringHashtagsCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFonts = false;
        int hashtagCountVmGetTextGet = 0;
        int vmTextGetLength = 0;

        // Mask 0x24 covers showSymbols or a full rebind; a null showSymbols stays false.
        if ((dirtyFlags & 0x24L) != 0) {

                if (showSymbols != null) {
                    // read showSymbols.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxShowSymbols = showSymbols.booleanValue();
                }
        }
        // Mask 0x2b joins the two LiveData paths below: 0x29 refreshes the keyboard state when vm,
        // its showKeyboard value or everything changed, and 0x2a does the same for the text.
        if ((dirtyFlags & 0x2bL) != 0) {

                if((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.getShowKeyboard()
                        vmGetShowKeyboard = vm.getShowKeyboard();
                    }
                    // Registering even when vmGetShowKeyboard is null drops any observer left on a
                    // previous vm's LiveData; index 0 ties it to onChangeVmShowKeyboard.
                    updateLiveDataRegistration(0, vmGetShowKeyboard);

                    // A missing LiveData or a null value leaves the state null, and safeUnbox
                    // below turns that into false.
                    if(vmGetShowKeyboard != null) {
                        // read vm.getShowKeyboard().getValue()
                        vmGetShowKeyboardGet = vmGetShowKeyboard.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowKeyboard().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmGetShowKeyboardGet = androidx.databinding.ViewDataBinding.safeUnbox(vmGetShowKeyboardGet);
                }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.getText()
                        vmText = vm.getText();
                    }
                    // Index 1 ties the text LiveData to onChangeVmText, so each new value sets bit
                    // 0x2.
                    updateLiveDataRegistration(1, vmText);


                    if (vmText != null) {
                        // read vm.getText().getValue()
                        vmTextGet = vmText.getValue();
                    }


                    // read com.ixnerex.ingrid.common.AppExtensions.hashtagCount(vm.getText().getValue())
                    hashtagCountVmGetTextGet = com.ixnerex.ingrid.common.AppExtensions.hashtagCount(vmTextGet);

                    // Example: the text "hello" gives a length of 5; a null text keeps the length
                    // at 0, and hashtagCount above receives the null unchanged.
                    if (vmTextGet != null) {
                        // read vm.getText().getValue().length()
                        vmTextGetLength = vmTextGet.length();
                    }
                    // Both counts are formatted through string resources with one Integer
                    // argument, so those resources need a matching numeric placeholder.
                    textView20AndroidStringHashtagsCount = this.textView20.getResources().getString(R.string.hashtags_count, java.lang.Integer.valueOf(hashtagCountVmGetTextGet));
                    textView19AndroidStringCharactersCount = this.textView19.getResources().getString(R.string.characters_count, java.lang.Integer.valueOf(vmTextGetLength));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (showFonts != null) {
                    // read showFonts.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxShowFonts = showFonts.booleanValue();
                }
        }
        // Applies one value to both the font list and its radio button, so the two agree after
        // each pass.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnerex.ingrid.common.BindingAdaptersKt.visible(this.contentFonts, androidxDatabindingViewDataBindingSafeUnboxShowFonts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnFonts, androidxDatabindingViewDataBindingSafeUnboxShowFonts);
        }
        // Pairs the symbol list and radio button the same way, driven by bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            com.ixnerex.ingrid.common.BindingAdaptersKt.visible(this.contentSymbols, androidxDatabindingViewDataBindingSafeUnboxShowSymbols);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnSymbol, androidxDatabindingViewDataBindingSafeUnboxShowSymbols);
        }
        // Only a full rebind, bit 0x20, reinstalls the four write-back listeners; ordinary updates
        // leave them in place. The null arguments mean these calls attach no other checked-change
        // or text callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioBtnFonts, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioBtnFontsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioBtnKeyboard, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioBtnKeyboardandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioBtnSymbol, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioBtnSymbolandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPostName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPostNameandroidTextAttrChanged);
        }
        // The keyboard button follows vm.getShowKeyboard(); after the user toggles it, this call
        // sees an unchanged state and does nothing.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnKeyboard, androidxDatabindingViewDataBindingSafeUnboxVmGetShowKeyboardGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, textView19AndroidStringCharactersCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, textView20AndroidStringHashtagsCount);
            // Writes the LiveData text back into the field; the adapter skips equal text, so
            // echoing the user's own edit neither resets the cursor nor refires the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostName, vmTextGet);
        }
    }
}
