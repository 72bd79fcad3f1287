/*
 * Concrete binding for the MRZ capture layout. It finds the views, tracks dirty bits, and copies
 * the view model's document-read state, a StateFlow of TitledIcon, into the text and image views.
 * Every public override passes a selector to dispatch2, and reduced keys with no case here go on
 * to the parent's uJ. Dirty bits: 0x1 means the flow emitted, 0x2 means the view model was
 * replaced, and 0x4 means full invalidation. The binding pass clears them under the lock and
 * updates the views when any of the three is set. Because the constructor ends with invalidateAll,
 * the first pass always runs.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import text.TextBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

import flow.FlowIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.StateFlow;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

import app.presentation.TitledIcon;

import app.loader.RandomSource3;

import app.mrz.CaptureMrzViewModel;

public class ActivityCaptureMrzBindingImpl extends ActivityCaptureMrzBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The surface view has no binding expression. It is found by id and placed in slot 3.
    viewIdMap.put(R.id.morphoSurfaceView, 3);
  }

  /**
   * -1 sets every bit until the first invalidation. Reads and writes are guarded by
   * synchronized(this).
   */
  public long dirtyFlags = -1L;

  public ActivityCaptureMrzBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, text view 1, image view 2, surface view 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  public ActivityCaptureMrzBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, index 0, which holds the StateFlow registration.
    super(bindingComponent, root, 1
        , (MorphoSurfaceView) bindings[3]
        , (MaterialTextView) bindings[1]
        , (ImageView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags the layout put on the bound views, after mapBindings has used them to fill
    // the slots.
    this.textView.setTag(null);
    this.imageView.setTag(null);
    // Stores this binding on the root view under the data-binding id, so it can be looked up from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    dispatch2(617037);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean)dispatch2(579647);
  }

  @Override
  public void invalidateAll() {
    dispatch2(402018);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean)dispatch2(355274, localFieldId, object, fieldId);
  }

  @Override
  public void setViewModel(@Nullable CaptureMrzViewModel viewModel) {
    dispatch2(112213, viewModel);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean)dispatch2(747936, variableId, variable);
  }

  @Override
  public Object uJ(int selector, Object... args) {
    return dispatch2(selector, args);
  }

  private Object dispatch2(int selector, Object... args) {
    Boolean result = null;
    int key = selector % (RandomSource3.nextInt3() ^ 0xEBDD660);

    switch (key) {
      case 3: {
        long flags;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during the pass sets fresh bits and triggers a later pass.
        synchronized(this) {
          flags = dirtyFlags;
          dirtyFlags = 0L;
        }
        CaptureMrzViewModel currentViewModel = this.viewModel;
        // Example: after setViewModel the flags are 0x2, so changed is 0x2 and both views are
        // refreshed; when the flags are 0, nothing is touched.
        long changed = flags & 0x7L;
        String title = null;
        Drawable icon;
        if (changed != 0L) {
          StateFlow<TitledIcon> overlayState;
          if (currentViewModel != null) {
            overlayState = currentViewModel.getDocumentReadState();
          } else {
            overlayState = null;
          }
          // Moves observation of local field 0 onto the new flow, or drops it when the flow is
          // null, so later emissions reach onFieldChange.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, overlayState);
          TitledIcon state;
          if (overlayState != null) {
            state = overlayState.getValue();
          } else {
            state = null;
          }
          if (state != null) {
            icon = state.getImage();
            title = state.getTitle();
          } else {
            // With no view model or no state, both title and icon stay null, and the views are set
            // to empty.
            icon = null;
          }
        } else {
          icon = null;
        }
        if (changed != 0L) {
          TextBindingAdapter.setText(this.textView, title);
          this.imageView.setImageDrawable(icon);
        }
        break;
      }
      case 9: {
        boolean pending;
        synchronized(this) {
          pending = dirtyFlags != 0L;
        }
        result = pending;
        break;
      }
      case 11: {
        synchronized(this) {
          // 0x4 alone is enough to make the next pass refresh everything, and requestRebind
          // schedules that pass.
          dirtyFlags = 0x4L;
        }
        requestRebind();
        break;
      }
      case 12: {
        int localFieldId = (Integer) args[0];
        int fieldId = (Integer) args[2];
        boolean changed = false;
        // Only a change on local field 0 with field id FlowIds.OVERLAY_STATE marks 0x1 and returns
        // true; any other change returns false.
        if (localFieldId == 0 && fieldId == FlowIds.OVERLAY_STATE) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        result = changed;
        break;
      }
      case 16: {
        int variableId = (Integer) args[0];
        boolean variableSet;
        // Only FlowIds.VIEW_MODEL is accepted. Other ids return false and change nothing.
        if (FlowIds.VIEW_MODEL == variableId) {
          setViewModel((CaptureMrzViewModel) args[1]);
          variableSet = true;
        } else {
          variableSet = false;
        }
        result = variableSet;
        break;
      }
      case 25: {
        // The field is stored before the 0x2 bit is set, so the next pass reads documentReadState
        // from the new model.
        this.viewModel = (CaptureMrzViewModel) args[0];
        synchronized(this) {
          this.dirtyFlags |= 0x2L;
        }
        j(FlowIds.VIEW_MODEL);
        super.g1();
        break;
      }
      default: {
        // Passes the reduced key, not the original selector, to the parent's uJ.
        return super.uJ(key, args);
      }
    }

    return result;
  }
}
