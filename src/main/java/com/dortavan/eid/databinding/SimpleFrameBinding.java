/*
 * Concrete binding for ContentBinding's layout; its only mapped view is a FrameLayout and it binds
 * no variables. Its ViewDataBinding hooks box their arguments and call dispatch, which reduces the
 * key modulo 0xebdd660 XOR RandomSource3.nextInt3() to pick a case. The cases clear the dirty
 * flag, report whether it is set, set it to 1 and schedule a rebind, or return fixed answers to
 * field-change and variable-set calls. Unmatched remainders go to ContentBinding.uJ.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;

public class SimpleFrameBinding extends ContentBinding {

  public long dirtyFlags;

  public SimpleFrameBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
    super(component, root, 0);
    // Marks the binding dirty until the first rebind clears it; K0 below may then set it to 1.
    this.dirtyFlags = -1L;
    // Unlike LicenseActionBinding, views are mapped after the super call, since ContentBinding's
    // constructor takes no views; index 0 is the frame.
    Object[] mapBindings = ViewDataBinding.mapBindings(component, root, 1, null, null);
    ((FrameLayout) mapBindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // K0 goes through dispatch, so it sets the flag to 1 and calls g1 only when 542253 reduces to
    // 11.
    K0();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void K0() {
    Object[] objArr = new Object[0];
    dispatch(542253, objArr);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean Q0(int position, Object obj, int i2) {
    Object[] objArr = {new Integer(position), obj, new Integer(i2)};
    return ((Boolean) dispatch(495509, objArr)).booleanValue();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void D() {
    Object[] objArr = new Object[0];
    dispatch(280473, objArr);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean H0() {
    Object[] objArr = new Object[0];
    return ((Boolean) dispatch(682486, objArr)).booleanValue();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean o2(int position, @androidx.annotation.Nullable Object obj) {
    Object[] objArr = {new Integer(position), obj};
    return ((Boolean) dispatch(869473, objArr)).booleanValue();
  }

  @Override // androidx.databinding.ViewDataBinding
  public Object uJ(int i, Object... objArr) {
    return dispatch(i, objArr);
  }

  private Object dispatch(int i, Object... objArr) {
    boolean z = false;
    int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 3:
        synchronized (this) {
          // With no variables there is nothing to push, so executing the bindings only clears the
          // flag.
          this.dirtyFlags = 0;
        }
        return null;
      case 9:
        synchronized (this) {
          if (this.dirtyFlags != 0) {
            z = true;
          }
        }
        return Boolean.valueOf(z);
      case 12: {
        ((Integer) objArr[0]).intValue();
        Object obj = objArr[1];
        ((Integer) objArr[2]).intValue();
        // Field changes are always ignored, so they never schedule a rebind.
        return false;
      }
      case 11:
        synchronized (this) {
          this.dirtyFlags = 1;
        }
        g1();
        return null;
      case 16: {
        ((Integer) objArr[0]).intValue();
        Object obj = objArr[1];
        // Returns true for any variable id and value but stores nothing.
        return true;
      }
      default:
        // The reduced key, not the raw one, goes to ContentBinding.uJ.
        return super.uJ(key, objArr);
    }
  }
}
