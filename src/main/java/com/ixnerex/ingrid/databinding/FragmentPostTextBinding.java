/*
 * Declares the binding for the fragment_post_text layout: final references to its fifteen views,
 * plus three bindable variables, two Boolean flags and a PostTextVM, that the layout's expressions
 * read. Getters return the stored fields, while the setters are abstract so the concrete subclass
 * can store the value, mark its dirty bits and schedule a rebind. Static inflate and bind
 * overloads supply the default DataBindingUtil component when none is given and delegate to
 * ViewDataBinding with the fragment_post_text layout id, which produces that subclass.
 */
package com.ixnerex.ingrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixnerex.ingrid.R;
import com.ixnerex.ingrid.ui.feature.posttext.PostTextVM;

public abstract class FragmentPostTextBinding extends ViewDataBinding {

    /**
     * Receives the views in the order the subclass passes them; the local field count tells
     * ViewDataBinding how many observed fields the subclass tracks.
     */
    protected FragmentPostTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, AppCompatImageView btnCopy,
        AppCompatImageView btnDone, ConstraintLayout containerBottomControls,
        ConstraintLayout containerRoot, EpoxyRecyclerView contentFonts,
        EpoxyRecyclerView contentSymbols, MaterialRadioButton radioBtnFonts,
        MaterialRadioButton radioBtnHideKeyboard, MaterialRadioButton radioBtnKeyboard,
        MaterialRadioButton radioBtnSymbol, RadioGroup radioGroup, TextView textView19,
        TextView textView20, TextInputEditText txtPostName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnCopy = btnCopy;
        this.btnDone = btnDone;
        this.containerBottomControls = containerBottomControls;
        this.containerRoot = containerRoot;
        this.contentFonts = contentFonts;
        this.contentSymbols = contentSymbols;
        this.radioBtnFonts = radioBtnFonts;
        this.radioBtnHideKeyboard = radioBtnHideKeyboard;
        this.radioBtnKeyboard = radioBtnKeyboard;
        this.radioBtnSymbol = radioBtnSymbol;
        this.radioGroup = radioGroup;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.txtPostName = txtPostName;
    }

    public final Barrier barrier;

    public final AppCompatImageView btnCopy;

    public final AppCompatImageView btnDone;

    public final ConstraintLayout containerBottomControls;

    public final ConstraintLayout containerRoot;

    public final EpoxyRecyclerView contentFonts;

    public final EpoxyRecyclerView contentSymbols;

    public final MaterialRadioButton radioBtnFonts;

    public final MaterialRadioButton radioBtnHideKeyboard;

    public final MaterialRadioButton radioBtnKeyboard;

    public final MaterialRadioButton radioBtnSymbol;

    public final RadioGroup radioGroup;

    public final TextView textView19;

    public final TextView textView20;

    public final TextInputEditText txtPostName;

    /**
     * Holds whatever setShowFonts stored, null included; reading it through the getter does not
     * trigger a rebind.
     */
    @Bindable
    protected Boolean mShowFonts;

    @Bindable
    protected Boolean mShowSymbols;

    /**
     * The view model whose LiveData the subclass observes; replacing it makes the next rebind move
     * those observers onto the new instance.
     */
    @Bindable
    protected PostTextVM mVm;

    /**
     * Implementations must store the value in mShowFonts and request a rebind for the views to
     * reflect it.
     */
    public abstract void setShowFonts(@Nullable Boolean showFonts);

    @Nullable
    public Boolean getShowFonts() {
        return mShowFonts;
    }

    public abstract void setShowSymbols(@Nullable Boolean showSymbols);

    @Nullable
    public Boolean getShowSymbols() {
        return mShowSymbols;
    }

    public abstract void setVm(@Nullable PostTextVM vm);

    @Nullable
    public PostTextVM getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent and does not attach, so no parent layout params are applied and the
     * caller adds the root itself.
     */
    @NonNull
    public static FragmentPostTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPostTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here; component may be null according to its annotation.
     */
    @NonNull
    @Deprecated
    public static FragmentPostTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostTextBinding>inflateInternal(inflater, R.layout.fragment_post_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPostTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPostTextBinding>inflateInternal(inflater, R.layout.fragment_post_text, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from fragment_post_text; the cast in the deprecated
     * overload relies on that.
     */
    public static FragmentPostTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostTextBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentPostTextBinding)bind(component, view, R.layout.fragment_post_text);
    }
}
