/*
 * Implements the publish binding for one layout. The constructor maps five views from the root,
 * clears their binding tags and schedules a full rebind. setData and changes to the data.appName
 * StateFlow set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-registers the StateFlow observer in slot 0 and writes the affected texts.
 * mDirtyFlags is read and written under synchronized(this) after construction, because setters and
 * the rebind may run on different threads.
 */
package com.ixnerex.ingrid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.ixnerex.ingrid.R;

public class FragmentPublishBindingImpl extends FragmentPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // btn_cancel is the only view found by id, so mapBindings stores it at index 4; the other
    // indices come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Dirty bits: 0x1 a data.appName value change, 0x2 data set, 0x4 a full invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, holding indices 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches the data.appName StateFlow.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.btnOpen.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView21.setTag(null);
    this.textView22.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can return it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4, which still enters every branch of
    // executeBindings on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, because 0x4 alone already selects all the work the other bits
      // would.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since the flags start nonzero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is BR.data.
    if (2 == variableId) {
      setData((com.ixnerex.ingrid.ui.feature.preview.PreviewVM) variable);
    }
    else {
      // False tells the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.ixnerex.ingrid.ui.feature.preview.PreviewVM Data) {
    // The field is written outside the lock; only the dirty bit is set under it.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that its data property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataAppName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataAppName(kotlinx.coroutines.flow.StateFlow<java.lang.String> DataAppName, int fieldId) {
    // Returning true makes the base class request a rebind; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so a change arriving during binding sets fresh bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixnerex.ingrid.ui.feature.preview.PreviewVM data = mData;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> dataAppName = null;
    java.lang.String dataAppNameGetValue = null;
    java.lang.String btnOpenAndroidStringOpenDataAppName = null;

    // 0x7: an appName change, a new data or a full rebind.
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: with data null, dataAppName stays null, getValue is skipped, and the
        // concatenation below appends the four characters null after the open string and a space.
        if (data != null) {
          // read data.appName
          dataAppName = data.getAppName();
        }
        // A null data registers null, which stops observing the previous StateFlow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, dataAppName);

        if (dataAppName != null) {
          // read data.appName.getValue()
          dataAppNameGetValue = dataAppName.getValue();
        }

        // read @string/open + ' ' + data.appName.getValue()
        btnOpenAndroidStringOpenDataAppName = (this.btnOpen.getResources().getString(R.string.open)) + (' ') + (dataAppNameGetValue);
    }
    // Same mask as the computation above, so the label is written on every pass that computed it.
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText returns without writing when the new text equals the
      // current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOpen, btnOpenAndroidStringOpenDataAppName);
    }
    // The title and description are constant expressions, written on a full rebind only.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, this.textView21.getResources().getString(R.string.publish_title));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, this.textView22.getResources().getString(R.string.publish_description));
    }
  }
}
