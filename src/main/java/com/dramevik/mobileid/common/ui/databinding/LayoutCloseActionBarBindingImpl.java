/*
 * Implements the close action bar binding around one variable, the title string, which has no
 * observable fields. setTitle stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags and writes the title into titleView. On full
 * invalidation it also sets the back button's accessibility label from a string resource. The
 * constructor maps four views and invalidates everything, so the first pass does both.
 */
package com.dramevik.mobileid.common.ui.databinding;

import text.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.common.ui.R;

import app.loader.RandomSource3;


import app.utils.AccessibilityUtilsKt;

import com.dramevik.mobileid.BR;

public class LayoutCloseActionBarBindingImpl extends LayoutCloseActionBarBinding {

  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 3 holds the view found by this id, which the constructor passes on as closeButton.
    sViewsWithIds.put(R.id.options_action_bar_home_as_up_btn, 3);
  }

  public LayoutCloseActionBarBindingImpl(
      @Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(
        _bindingComponent,
        _root,
        mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private LayoutCloseActionBarBindingImpl(Object _bindingComponent, View _root, Object[] _bindings) {
    // Zero local fields, which is why onFieldChange has no cases and always returns false.
    super(
        _bindingComponent,
        _root,
        0,
        (AppCompatImageButton) _bindings[2],
        (AppCompatImageButton) _bindings[3],
        (MaterialTextView) _bindings[1]);
    ((LinearLayout) _bindings[0]).setTag(null);
    // Only the root, backButton and titleView have their tags cleared; closeButton, taken through
    // sViewsWithIds, keeps its tag.
    this.backButton.setTag(null);
    this.titleView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit that makes executeBindings set the back button's label.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.title returns false and changes nothing.
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized (this) {
      // Bit 0x1 alone refreshes the title text without re-applying the accessibility label.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps a title set during this pass as a new
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Title = mTitle;
    java.lang.String TitleHomeAsUpNoteDescription = null;
    if ((dirtyFlags & 0x3L) != 0) {

                // The label is read only on full invalidation, such as the first pass after
                // construction, since it does not depend on the title.
                if ((dirtyFlags & 0x2L) != 0) {
                    TitleHomeAsUpNoteDescription = backButton.getResources().getString(R.string.mid_wl_options_action);
                    AccessibilityUtilsKt.setAccessibilityLabel(backButton, TitleHomeAsUpNoteDescription);
                }

      // Runs for either bit, so a null title is passed straight to setText.
      TextBindingAdapter.setText(this.titleView, Title);
    }
  }

  // Keyed dispatch; the key is reduced by a modulus known only at runtime.
  @Override
  public Object uJ(int i, Object... os) {
    // Unmatched reduced keys are forwarded to the superclass uJ, which can return mTitle.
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
        setTitle((java.lang.String) os[0]);
        return null;
      default:
        return super.uJ(key, os);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): Title
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
