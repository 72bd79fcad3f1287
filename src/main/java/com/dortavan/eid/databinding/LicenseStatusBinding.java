/*
 * Abstract data-binding base for license_status. It holds a label TextView, a ConstraintLayout
 * container, a DriverLicenseStatusView, a nested TextViewBinding and a bindable DocumentViewModel
 * whose setter subclasses supply. bind and both inflate overloads send keys to staticDispatch,
 * which reduces them modulo 0xebdd660 XOR RandomSource3.nextInt3(). Remainder 29 binds an existing
 * view, 30 inflates detached, 31 inflates under a parent, and any other remainder yields null.
 * getModel and uJ use the instance dispatch, which returns the model for remainder 24 and passes
 * other reduced keys to the superclass uJ.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;
import com.dortavan.eid.R;

import app.loader.RandomSource3;
import renderpage.DocumentViewModel;

public abstract class LicenseStatusBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final DriverLicenseStatusView statusView;

  /**
   * Held as a binding object rather than a view, so the nested layout's views are reached through
   * it.
   */
  @androidx.annotation.NonNull
  public final TextViewBinding contentBinding;

  @Bindable
  public DocumentViewModel model;

  /**
   * All four parts arrive resolved and are stored as given; obj, view and i go to the superclass
   * constructor.
   */
  public LicenseStatusBinding(Object obj, View view, int i, TextView textView, ConstraintLayout constraintLayout, DriverLicenseStatusView driverLicenseStatusView, TextViewBinding textViewBinding) {
    super(obj, view, i);
    this.label = textView;
    this.container = constraintLayout;
    this.statusView = driverLicenseStatusView;
    this.contentBinding = textViewBinding;
  }

  @androidx.annotation.NonNull
  public static LicenseStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return (LicenseStatusBinding) staticDispatch(832091, layoutInflater);
  }

  @androidx.annotation.NonNull
  public static LicenseStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
    return (LicenseStatusBinding) staticDispatch(589018, layoutInflater, viewGroup, Boolean.valueOf(z));
  }

  // The call key picks the branch once reduced by the runtime modulus.
  public static Object staticDispatch(int i, Object... objArr) {
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 29:
        View view = (View) objArr[0];
        return (LicenseStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.license_status);

      case 30:
        return (LicenseStatusBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.license_status, null, false, DataBindingUtil.getDefaultComponent());

      case 31:
        // objArr must be the inflater, a ViewGroup that may be null, and a Boolean; a null Boolean
        // throws on unboxing.
        return (LicenseStatusBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.license_status, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());

      default:
        return null;
    }
  }

  private Object dispatch(int i, Object... objArr) {
    int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 24:
        return this.model;

      default:
        // The superclass receives the reduced key, not the raw one.
        return super.uJ(key, objArr);
    }
  }

  public static LicenseStatusBinding bind(@androidx.annotation.NonNull View view) {
    return (LicenseStatusBinding) staticDispatch(532922, view);
  }

  @androidx.annotation.Nullable
  public DocumentViewModel getModel() {
    // Returns the field only when 364635 reduces to 24; otherwise the superclass result is cast to
    // DocumentViewModel.
    return (DocumentViewModel) dispatch(364635, new Object[0]);
  }

  /**
   * Subclasses decide how storing the model marks the binding dirty.
   */
  public abstract void setModel(@androidx.annotation.Nullable DocumentViewModel documentViewModel);

  @Override
  public Object uJ(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
