/*
 * Concrete binding for the enrollment layout, which has no binding expressions or variables, so
 * dispatch2 only manages one dirty bit. Invalidation sets 0x1 and requests a rebind, and the
 * binding pass just clears the bits. Field changes report false, and any variable id reports true.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public class ActivityDraroRenBindingImpl extends ActivityDraroRenBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The fragment container is found by id and placed in slot 1.
    viewIdMap.put(R.id.nav_host_fragment_content_mrz_enrollment, 1);
  }

  public long dirtyFlags = -1L;

  public ActivityDraroRenBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: root 0 and container 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  public ActivityDraroRenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing is observed.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    dispatch2(205681);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean)dispatch2(299177);
  }

  @Override
  public void invalidateAll() {
    dispatch2(9360);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean)dispatch2(261784, localFieldId, object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean)dispatch2(196345, variableId, variable);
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
        synchronized(this) {
          // There are no views to update, so clearing the flags is the whole pass; afterwards
          // hasPendingBindings reports false.
          dirtyFlags = 0L;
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
          dirtyFlags = 0x1L;
        }
        requestRebind();
        break;
      }
      case 12: {
        // Nothing is observed, so no field change ever marks this binding dirty.
        result = false;
        break;
      }
      case 16: {
        // Reports true for any variable id without storing anything.
        result = true;
        break;
      }
      default: {
        // Unmatched keys go to the parent's uJ, which returns null.
        return super.uJ(key, args);
      }
    }

    return result;
  }
}
