/*
 * Implementation that pushes the font binding's variables into the views. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and updates only the outputs whose inputs changed: the title text, the
 * title colour and, on the first pass, the root click listener. Taps on the root go through
 * mCallback4 into _internalCallbackOnClick, which reads the current listener and data at tap time.
 */
package com.ixnerex.ingrid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;

public class ListItemFontBindingImpl extends ListItemFontBinding implements com.ixnerex.ingrid.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ListItemFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the layout's two views, the root at index 0 and the text view at index 1; no ids or
    // includes are needed, so both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.ixnerex.ingrid.generated.callback.OnClickListener(this, 1);
    // Sets the initial-pass flag so the first executeBindings attaches the click listener and sets
    // text and colour even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set here, but executeBindings tests the masks 0xa and 0xc, which both
        // contain it, so every view is refreshed.
        mDirtyFlags = 0x8L;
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
    // Variable ids: 1 is click, 2 is data and 5 is selected; any other id is left alone and
    // reported with false.
    if (1 == variableId) {
      setClick((com.ixnerex.ingrid.common.EpoxyItemClickListener) variable);
    }
    else if (2 == variableId) {
      setData((com.ixnerex.ingrid.ui.feature.posttext.LabelFont) variable);
    }
    else if (5 == variableId) {
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ixnerex.ingrid.common.EpoxyItemClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // No view update tests bit 0x1; the listener is read only when a tap happens, so a new one
      // takes effect without reapplying anything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.ixnerex.ingrid.ui.feature.posttext.LabelFont Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there are no change
    // notifications to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
    com.ixnerex.ingrid.ui.feature.posttext.LabelFont data = mData;
    boolean selected = mSelected;
    java.lang.String dataTitle = null;
    int selectedRoseWhite = 0;

    // 0xa is data (0x2) or the initial pass (0x8). Example: after only setData, the flags are 0x2;
    // 0x2 & 0xa is non-zero, so the title is read again, while 0x2 & 0xc is zero, so the colour
    // stays as it was.
    if ((dirtyFlags & 0xaL) != 0) {
      // read data == null ? null : data.title
      dataTitle = ((data) != null) ? data.getTitle() : null;
    }
    // 0xc is selected (0x4) or the initial pass; the colour resource is resolved through the text
    // view, rose when selected and white otherwise.
    if ((dirtyFlags & 0xcL) != 0) {

        if (selected) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }

        // read selected ? R.color.rose : R.color.white
        selectedRoseWhite = ((selected) ? (getColorFromResource(mboundView1, R.color.rose)) : (getColorFromResource(mboundView1, R.color.white)));
    }

    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView1.setTextColor(selectedRoseWhite);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // data
    com.ixnerex.ingrid.ui.feature.posttext.LabelFont data = mData;
    // click
    com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;

    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {
      // The data handed over is null if no LabelFont has been set; with a null listener the tap
      // does nothing.
      click.onItemClick(data);
    }
  }
  /* flag mapping
         flag 0 (0x1L): click
         flag 1 (0x2L): data
         flag 2 (0x4L): selected
         flag 3 (0x8L): null
         flag 4 (0x10L): selected ? R.color.rose : R.color.white (false branch)
         flag 5 (0x20L): selected ? R.color.rose : R.color.white (true branch)
    flag mapping end*/
}
