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
    // Only btn_cancel is resolved by id. The 4 is its slot in the array of views the binding
    // collects.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }

  @NonNull
  private final ConstraintLayoutHolder.Unused unusedPlaceholder = null;
}
