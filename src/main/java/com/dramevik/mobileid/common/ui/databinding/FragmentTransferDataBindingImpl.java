/*
 * Connects a TransferProgressViewModel to the transfer views: its text, message and percent
 * LiveData drive subtitleView, titleView and progressBar. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the object lock, re-reads just the dirty values, refreshes their observer registrations
 * and writes them to the views. The constructor maps the views, clears their tags and invalidates
 * everything, so the first pass fills every view.
 */
package com.dramevik.mobileid.common.ui.databinding;

import text.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import library.R;

import app.loader.RandomSource3;


import transfer.TransferProgressViewModel;

import com.dramevik.mobileid.BR;

public class FragmentTransferDataBindingImpl extends FragmentTransferDataBinding {

  /**
   * Maps the guideline's id to slot 4 of the bindings array, so that view is located by id.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline, 4);
  }

  public FragmentTransferDataBindingImpl(
      @Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // mapBindings fills a five-slot array from the inflated tree. The private constructor reads
    // slot 0 as the ConstraintLayout root, slots 1 to 3 as the bound views and slot 4 as the
    // guideline.
    this(
        _bindingComponent,
        _root,
        mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private FragmentTransferDataBindingImpl(Object _bindingComponent, View _root, Object[] _bindings) {
    // The 3 matches the three LiveData slots 0, 1 and 2 used by onFieldChange and executeBindings.
    super(
        _bindingComponent,
        _root,
        3,
        (Guideline) _bindings[4],
        (TextView) _bindings[3],
        (ProgressBar) _bindings[1],
        (TextView) _bindings[2]);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    // Bound views have their tags reset after mapping, and the root is tagged with this binding
    // under R.id.dataBinding.
    this.titleView.setTag(null);
    this.progressBar.setTag(null);
    this.subtitleView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning drops any other bits, which loses nothing: 0x10 alone satisfies the masks 0x19,
      // 0x1a and 0x1c.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings clears the flags, and again after any setter
      // or LiveData change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TransferProgressViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransferProgressViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is in all three masks, so a new model, or null, makes text, message and percent be
      // re-read and re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is text, 1 is message and 2
    // is percent; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelText((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelMessage((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelPercent((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(androidx.lifecycle.LiveData ViewModelText, int fieldId) {
    // Only a BR._all notification marks the field dirty; any other fieldId returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData ViewModelMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPercent(androidx.lifecycle.LiveData ViewModelPercent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps a change that arrives during this pass as fresh
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransferProgressViewModel ViewModel = mViewModel;
    java.lang.String ViewModelMessageGet = null;
    int ViewModelPercentGet1 = 0;
    java.lang.String ViewModelTextGet = null;
    java.lang.Integer ViewModelPercentGet = null;
    androidx.lifecycle.LiveData ViewModelText = null;
    androidx.lifecycle.LiveData ViewModelPercent = null;
    androidx.lifecycle.LiveData ViewModelMessage = null;

    // 0x1f is the union of all five flags, and each inner mask is one LiveData bit plus 0x8 and
    // 0x10. For example, a message-only change (0x2) matches 0x1a but neither 0x19 nor 0x1c.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (ViewModel != null) {
            // read ViewModel.text
            ViewModelText = ViewModel.getText();
          }
          // Registering even a null LiveData removes any earlier observer from slot 0.
          updateLiveDataRegistration(0, ViewModelText);


          if (ViewModelText != null) {
            // read ViewModel.text.get()
            ViewModelTextGet = (java.lang.String) ViewModelText.getValue();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (ViewModel != null) {
            // read ViewModel.message
            ViewModelMessage = ViewModel.getMessage();
          }
          updateLiveDataRegistration(1, ViewModelMessage);


          if (ViewModelMessage != null) {
            // read ViewModel.message.get()
            ViewModelMessageGet = (java.lang.String) ViewModelMessage.getValue();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (ViewModel != null) {
            // read ViewModel.percent
            ViewModelPercent = ViewModel.getPercent();
          }
          updateLiveDataRegistration(2, ViewModelPercent);


          if (ViewModelPercent != null) {
            // read ViewModel.percent.get()
            ViewModelPercentGet = (java.lang.Integer) ViewModelPercent.getValue();
          }


          // read ViewDataBinding.safeUnbox(ViewModel.percent.get())
          ViewModelPercentGet1 = ViewDataBinding.safeUnbox(ViewModelPercentGet);
      }
    }
    // Each view is written only under the same mask that recomputed its value; titleView shows
    // message and subtitleView shows text.
    if ((dirtyFlags & 0x1aL) != 0) {

      TextBindingAdapter.setText(this.titleView, ViewModelMessageGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.progressBar.setProgress(ViewModelPercentGet1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextBindingAdapter.setText(this.subtitleView, ViewModelTextGet);
    }
  }

  // Keyed dispatch; the key is reduced by a modulus known only at runtime.
  @Override
  public Object uJ(int i, Object... os) {
    // Unmatched reduced keys are forwarded to the superclass uJ, which can return mViewModel.
    int key = i % (0xebdd660 ^ RandomSource3.seed());
    switch (key) {
      case 3:
        executeBindings();
        return null;
      case 9:
        return hasPendingBindings();
      case 11:
        invalidateAll();
        return null;
      case 12:
        return onFieldChange((Integer) os[0], os[1], (Integer) os[2]);
      case 16:
        return setVariable((Integer) os[0], os[1]);
      case 25:
        setViewModel((TransferProgressViewModel) os[0]);
        return null;
      default:
        return super.uJ(key, os);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.text
      flag 1 (0x2L): viewModel.message
      flag 2 (0x4L): viewModel.percent
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
