/*
 * Abstract data-binding base for the selection layout, whose only state is a bindable
 * CredentialViewModel with a setter left to subclasses. bind and both inflate overloads pass keys
 * to staticDispatch, which reduces each modulo 0xebdd660 XOR RandomSource3.nextInt3(). Remainder
 * 29 binds, 30 inflates detached, 31 inflates under a parent, and anything else gives null.
 * getModel and uJ share the instance dispatch, which answers remainder 24 with the model and sends
 * other reduced keys to the superclass uJ.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dortavan.eid.R;

import app.ui.main.CredentialViewModel;
import app.loader.RandomSource3;

public abstract class SelectionBinding extends androidx.databinding.O_2 {

  @Bindable
  public CredentialViewModel model;

  /**
   * No views are stored; arguments pass straight to the superclass.
   */
  public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SelectionBinding bind(@androidx.annotation.NonNull View view) {
    return (SelectionBinding) staticDispatch(177660, view);
  }

  private Object dispatch(int i, Object... objArr) {
    // Only remainder 24 is handled here.
    int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 24:
        return this.model;

      default:
        return super.uJ(key, objArr);
    }
  }

  @androidx.annotation.NonNull
  public static SelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (SelectionBinding) staticDispatch(495527, inflater);
  }

  @androidx.annotation.NonNull
  public static SelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return (SelectionBinding) staticDispatch(317897, inflater, root, Boolean.valueOf(attachToRoot));
  }

  // The call key picks the branch once reduced by the runtime modulus.
  public static Object staticDispatch(int i, Object... objArr) {
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 29:
        View view = (View) objArr[0];
        return (SelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selection);

      case 30:
        return (SelectionBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.selection, null, false, DataBindingUtil.getDefaultComponent());

      case 31:
        // objArr order is inflater, nullable parent, Boolean attach flag; a null Boolean throws on
        // unboxing.
        return (SelectionBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.selection, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());

      default:
        return null;
    }
  }

  @androidx.annotation.Nullable
  public CredentialViewModel getModel() {
    // Returns the model only when 74816 reduces to 24; otherwise the superclass result is cast.
    return (CredentialViewModel) dispatch(74816, new Object[0]);
  }

  public abstract void setModel(@androidx.annotation.Nullable CredentialViewModel credentialViewModel);

  @Override
  public Object uJ(int i, Object... objArr) {
    // Lets subclasses reach this dispatch, and so the model read, through super.uJ.
    return dispatch(i, objArr);
  }
}
