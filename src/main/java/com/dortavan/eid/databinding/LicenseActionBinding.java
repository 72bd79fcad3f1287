/*
 * Concrete binding for button_text that pushes DalviRiaInitializeProcessViewModel text into the
 * two text views and wires the action button to a ClickListener. The long dirtyFlags field tracks
 * pending work. setModel ORs in 1. K0 and case 11 replace it with 2, which also re-attaches the
 * click listener. The rebind case takes and clears the flags under the object's lock, then updates
 * only what the bits ask for. D, H0, o2 and the click callback box their arguments into dispatch.
 * It reduces the key modulo 0xebdd660 XOR RandomSource3.nextInt3() and hands unmatched remainders
 * to ButtonTextBinding2.uJ.
 */
package com.dortavan.eid.databinding;

import android.text.SpannedString;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dortavan.eid.R;

import callback.ClickListener;
import app.loader.RandomSource3;
import app.migration.zalbetro.EmptyHolder;
import app.migration.zalbetro.DalviRiaInitializeProcessViewModel;

public class LicenseActionBinding extends ButtonTextBinding2 implements ClickListener.ClickHandler {

  public long dirtyFlags;

  @androidx.annotation.Nullable
  public final ClickListener clickListener;

  public LicenseActionBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
    // mapBindings collects 4 views from the root. The private constructor reads index 0 as the
    // ConstraintLayout, 1 and 2 as title and subtitle text, and 3 as the button.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
  }

  // The views are mapped once and handed on to the superclass constructor.
  private LicenseActionBinding(DataBindingComponent component, View root, Object[] mapBindings) {
    super(component, root, 0, (MaterialButton) mapBindings[3], (MaterialTextView) mapBindings[1], (MaterialTextView) mapBindings[2]);
    // K0 at the end of the constructor replaces this with 2. For flags 2 the first rebind sets
    // both texts (2 & 3 = 2) and the listener (2 & 2 = 2).
    this.dirtyFlags = -1L;
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) mapBindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id, so it can be found from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Built with this as its handler, so clicks arrive at internalCallbackOnClick; it must come
    // after the super call because it needs this.
    this.clickListener = new ClickListener(this, 1);
    K0();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void K0() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 still makes the next
      // rebind refresh the texts and the listener.
      this.dirtyFlags = 2;
    }
    g1();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean Q0(int position, Object obj, int i2) {
    // Returns false for every position and object, so no field change marks this binding dirty.
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void D() {
    Object[] objArr = new Object[0];
    dispatch(299171, objArr);
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean H0() {
    Object[] objArr = new Object[0];
    return ((Boolean) dispatch(738580, objArr)).booleanValue();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean o2(int position, @androidx.annotation.Nullable Object obj) {
    Object[] objArr = {new Integer(position), obj};
    return ((Boolean) dispatch(747936, objArr)).booleanValue();
  }

  @Override // androidx.databinding.ViewDataBinding, com.dortavan.eid.databinding.ButtonTextBinding2
  public Object uJ(int i, Object... objArr) {
    return dispatch(i, objArr);
  }

  private Object dispatch(int i, Object... objArr) {
    int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 16: {
        int intValue = ((Integer) objArr[0]).intValue();
        Object obj = objArr[1];
        // Only variable id 25 is accepted; any other id returns false without touching the model.
        if (25 != intValue) {
            return false;
        }
        setModel((DalviRiaInitializeProcessViewModel) obj);
        return true;
      }

      case 3: {
        long flags;
        // Reading and clearing in one locked step means a setModel during the rebind leaves a
        // fresh bit for the next pass.
        synchronized (this) {
          flags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        DalviRiaInitializeProcessViewModel view = this.model;
        // nonzero when the model bit or the full-rebind bit is set
        long textChanged = 3L + flags - (3L | flags);
        SpannedString message;
        String subtitle;
        // With a null model the texts are still set, to null, whenever bit 1 or 2 is set.
        if (textChanged != 0L && view != null) {
          message = view.getMessage();
          subtitle = view.getSubtitle();
        } else {
          message = null;
          subtitle = null;
        }
        // nonzero when the full-rebind bit is set
        if (-1L - (-1L - flags | -1L - 2L) != 0L) {
          this.actionButton.setOnClickListener(this.clickListener);
        }
        if (textChanged != 0L) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, message);
        }
        return null;
      }

      case 9: {
        boolean z;
        synchronized (this) {
          // Reports true while any bit, including the initial one, is still uncleared.
          z = this.dirtyFlags != 0L;
        }
        return z;
      }

      case 11:
        synchronized (this) {
          dirtyFlags = 2L;
        }
        g1();
        return null;

      case 12: {
        ((Integer) objArr[0]).intValue();
        Object obj = objArr[1];
        ((Integer) objArr[2]).intValue();
        return false;
      }

      // Same steps as setModel: store the model, set bit 1 under the lock, then call j(25) and g1.
      case 25:
        this.model = (DalviRiaInitializeProcessViewModel) objArr[0];
        synchronized (this) {
          this.dirtyFlags |= 1;
        }
        j(25);
        super.g1();
        return null;

      case 2044: {
        int intValue2 = (Integer) objArr[0];
        View view2 = (View) objArr[1];
        DalviRiaInitializeProcessViewModel holder = this.model;
        // With no model a click does nothing. Otherwise it navigates with ActionOnlyNavDirections
        // for the global scan-QR-code action id.
        if (holder != null) {
            EmptyHolder.Companion emptyHolder = EmptyHolder.Companion;
            holder.navigateTo(new ActionOnlyNavDirections(R.id.action_global_dalviRiaInitializeScanQRCodeFragment));
        }
        return null;
      }

      default:
        return super.uJ(key, objArr);
    }
  }

  @Override // com.dortavan.eid.databinding.ButtonTextBinding2
  public void setModel(@androidx.annotation.Nullable DalviRiaInitializeProcessViewModel dalviRiaInitializeProcessViewModel) {
    // The field is written before the bit is set, so the rebind that g1 schedules reads the new
    // model.
    this.model = dalviRiaInitializeProcessViewModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    j(25);
    super.g1();
  }

  @Override // callback.ClickListener.ClickHandler
  public final void internalCallbackOnClick(int i, View view) {
    Object[] objArr = {new Integer(i), view};
    // Packs the click id and view so that dispatch can unbox them.
    dispatch(544286, objArr);
  }
}
