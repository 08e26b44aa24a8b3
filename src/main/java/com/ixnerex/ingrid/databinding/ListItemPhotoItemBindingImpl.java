/*
 * Implementation that binds a photo grid item: the thumbnail, a video marker, the author text and
 * a selection indicator. Setters store the value, set a dirty bit and request a rebind. The
 * selection's LiveData is also observed as local field 0, so when its list changes, onFieldChange
 * sets bit 0x1 without any setter call. executeBindings takes and clears the flags under the lock
 * and recomputes only outputs whose input bits are set. Taps on the thumbnail and on the author
 * text reach _internalCallbackOnClick through two callback objects, told apart by source id.
 */
package com.ixnerex.ingrid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnerex.ingrid.R;

public class ListItemPhotoItemBindingImpl extends ListItemPhotoItemBinding implements com.ixnerex.ingrid.generated.callback.OnClickListener.Listener {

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
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ListItemPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Locates five views: index 0 is the root ConstraintLayout, 1 the thumbnail imageView3, 2
    // button, 3 textView18 and 4 imageView8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, the slot that updateLiveDataRegistration fills with the
    // selectedItems LiveData.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.button.setTag(null);
    this.imageView3.setTag(null);
    this.imageView8.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView18.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.ixnerex.ingrid.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.ixnerex.ingrid.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is in both masks 0x35 and 0x30, so the first pass sets every view and attaches
        // both click listeners.
        mDirtyFlags = 0x20L;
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
    // Variable ids: 11 is urlOpen, 6 selectedList, 1 click and 2 data; unknown ids return false.
    if (11 == variableId) {
      setUrlOpen((com.ixnerex.ingrid.common.EpoxyItemClickListener) variable);
    }
    else if (6 == variableId) {
      setSelectedList((com.ixnerex.ingrid.epoxy.PhotoItemModel.SelWrap) variable);
    }
    else if (1 == variableId) {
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

  @Override
  public void setUrlOpen(@Nullable com.ixnerex.ingrid.common.EpoxyItemClickListener UrlOpen) {
    this.mUrlOpen = UrlOpen;
    synchronized(this) {
      // Neither this bit nor setClick's 0x8 feeds any view update, because both listeners are read
      // only when a tap happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setSelectedList(@Nullable com.ixnerex.ingrid.epoxy.PhotoItemModel.SelWrap SelectedList) {
    this.mSelectedList = SelectedList;
    synchronized(this) {
      // 0x4 is only in mask 0x35, so a new SelWrap recomputes the selection and re-registers its
      // LiveData but does not reload the image.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.ixnerex.ingrid.common.EpoxyItemClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the selectedItems LiveData registered in executeBindings; any other id
        // is ignored.
        return onChangeSelectedListSelectedItems((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedListSelectedItems(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> SelectedListSelectedItems, int fieldId) {
    // Field id 0 means the whole value changed; setting 0x1 and returning true lets the base class
    // schedule a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixnerex.ingrid.common.EpoxyItemClickListener urlOpen = mUrlOpen;
    com.ixnerex.ingrid.epoxy.PhotoItemModel.SelWrap selectedList = mSelectedList;
    com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
    com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel data = mData;
    boolean dataIsVideo = false;
    java.lang.String dataAuthor = null;
    android.net.Uri dataPath = null;
    androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> selectedListSelectedItems = null;
    // read com.ixnerex.ingrid.epoxy.PhotoSelectedExt.isSelected(data, selectedList.selectedItems.value)
    boolean dataSelected = false;

    // 0x35 covers selectedItems (0x1), selectedList (0x4), data (0x10) and the initial pass
    // (0x20). Example: when the selection list emits, the flags are 0x1. Since 0x1 & 0x35 is
    // non-zero, the selection is recomputed and the button visibility updated. Since 0x1 & 0x30 is
    // zero, the thumbnail, video marker and author text are left untouched.
    if ((dirtyFlags & 0x35L) != 0) {
            if (selectedList != null) {
                // read selectedList.selectedItems
                selectedListSelectedItems = selectedList.getSelectedItems();
            }
            // Runs on every pass through this block so the observed LiveData follows the current
            // SelWrap; with a null SelWrap, null is passed and the earlier observation is dropped.
            updateLiveDataRegistration(0, selectedListSelectedItems);

            // isSelected gets a null list when selectedList is null, its LiveData is null or the
            // LiveData holds no value.
            dataSelected = com.ixnerex.ingrid.epoxy.PhotoSelectedExt.isSelected(data, (selectedListSelectedItems != null) ? selectedListSelectedItems.getValue() : null);
            // 0x30 is data or the initial pass; author, video flag and path stay null or false
            // when data is null.
            if ((dirtyFlags & 0x30L) != 0) {
                if (data != null) {
                    // read data.author, data.isVideo, data.path
                    dataAuthor = data.getAuthor();
                    dataIsVideo = data.isVideo();
                    dataPath = data.getPath();
                }
            }
    }
    if ((dirtyFlags & 0x35L) != 0) {
        com.ixnerex.ingrid.common.BindingAdaptersKt.visible(this.button, dataSelected);
    }
    if ((dirtyFlags & 0x20L) != 0) {
            this.imageView3.setOnClickListener(mCallback1);
            this.textView18.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x30L) != 0) {
            // Loads dataPath into the thumbnail, passing the small_round_radius dimension and the
            // ic_image drawable; the constant true and the two null Booleans are passed as they
            // stand.
            com.ixnerex.ingrid.common.BindingAdaptersKt.bindImageRounded(this.imageView3, dataPath, true, this.imageView3.getResources().getDimension(R.dimen.small_round_radius), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView3.getContext(), R.drawable.ic_image), (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.ixnerex.ingrid.common.BindingAdaptersKt.visible(this.imageView8, dataIsVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, dataAuthor);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // urlOpen != null
        boolean urlOpenJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // urlOpen
        com.ixnerex.ingrid.common.EpoxyItemClickListener urlOpen = mUrlOpen;
        // data
        com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel data = mData;

        urlOpenJavaLangObjectNull = (urlOpen) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (urlOpenJavaLangObjectNull) {
            if (dataJavaLangObjectNull) {
                // Runs only when both the URL listener and data are set, and hands over the author
                // URL rather than the model.
                urlOpen.onItemClick(data.getAuthorUrl());
            }
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // data
        com.ixnerex.ingrid.ui.feature.selectphotos.PhotoModel data = mData;
        // click
        com.ixnerex.ingrid.common.EpoxyItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          // Unlike the author tap, this path does not check data, so the click listener may
          // receive null.
          click.onItemClick(data);
        }
        break;
      }
    }
  }
  /* flag mapping
         flag 0 (0x1L): selectedList.selectedItems
         flag 1 (0x2L): urlOpen
         flag 2 (0x4L): selectedList
         flag 3 (0x8L): click
         flag 4 (0x10L): data
         flag 5 (0x20L): null
    flag mapping end*/
}
