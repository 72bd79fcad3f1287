/*
 * Abstract data-binding base for the button_text layout. It holds an action button, two text views
 * and a bindable DalviRiaInitializeProcessViewModel whose setter a subclass supplies. The static
 * bind and inflate calls all pass a key to staticDispatch, which reduces it modulo 0xebdd660 XOR
 * RandomSource3.nextInt3(), so the branch a key reaches depends on that runtime value. getModel
 * and uJ go through the instance dispatch, which answers the model read itself and passes every
 * other reduced key up to the superclass uJ.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dortavan.eid.R;

import app.loader.RandomSource3;
import app.migration.zalbetro.DalviRiaInitializeProcessViewModel;

public abstract class ButtonTextBinding2 extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final MaterialButton actionButton;

  @androidx.annotation.NonNull
  public final MaterialTextView titleText;

  @androidx.annotation.NonNull
  public final MaterialTextView subtitleText;

  @Bindable
  public DalviRiaInitializeProcessViewModel model;

  /**
   * The three views arrive already resolved, so the constructor only stores them; obj, view and i
   * go unchanged to the superclass constructor.
   */
  public ButtonTextBinding2(Object obj, View view, int i, MaterialButton materialButton, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
    super(obj, view, i);
    this.actionButton = materialButton;
    this.titleText = materialTextView;
    this.subtitleText = materialTextView2;
  }

  @androidx.annotation.NonNull
  public static ButtonTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return (ButtonTextBinding2) staticDispatch(691856, layoutInflater);
  }

  @androidx.annotation.NonNull
  public static ButtonTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
    return (ButtonTextBinding2) staticDispatch(775998, layoutInflater, viewGroup, Boolean.valueOf(z));
  }

  // The call key picks the branch once reduced by the runtime modulus.
  public static Object staticDispatch(int i, Object... objArr) {
    // The divisor is read afresh on every call. Remainder 29 binds an existing view, 30 inflates
    // with no parent, and 31 inflates with the parent and attach flag taken from objArr. Any other
    // remainder returns null, which the typed callers cast and return as-is.
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 29:
        View view = (View) objArr[0];
        return (ButtonTextBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.button_text);

      case 30:
        return (ButtonTextBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.button_text, null, false, DataBindingUtil.getDefaultComponent());

      case 31:
        // objArr must hold the inflater, a ViewGroup that may be null, and a Boolean, in that
        // order; a null Boolean throws on unboxing.
        return (ButtonTextBinding2) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.button_text, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());

      default:
        return null;
    }
  }

  private Object dispatch(int i, Object... objArr) {
    // Only remainder 24 is answered here. Other remainders reach the superclass as the reduced
    // key, not the raw one.
    int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 24:
        return this.model;

      default:
        return super.uJ(key, objArr);
    }
  }

  public static ButtonTextBinding2 bind(@androidx.annotation.NonNull View view) {
    return (ButtonTextBinding2) staticDispatch(215056, view);
  }

  @androidx.annotation.Nullable
  public DalviRiaInitializeProcessViewModel getModel() {
    // Returns the model field only when 271145 reduces to 24; otherwise whatever the superclass uJ
    // returns is cast to the model type.
    return (DalviRiaInitializeProcessViewModel) dispatch(271145, new Object[0]);
  }

  /**
   * LicenseActionBinding implements this by storing the field, setting dirty bit 1, calling j(25)
   * and scheduling a rebind.
   */
  public abstract void setModel(@androidx.annotation.Nullable DalviRiaInitializeProcessViewModel dalviRiaInitializeProcessViewModel);

  @Override
  public Object uJ(int i, Object... objArr) {
    // Subclasses that override uJ fall back here through super.uJ, which is how a model read still
    // reaches this class's dispatch.
    return dispatch(i, objArr);
  }
}
