/*
 * Holds the widgets of the birth-certificate complete-data screen as final fields, plus two
 * bindable array adapters and a bindable view model, and builds instances from the
 * fragment_real_id_birth_certificate_complete_data layout. The static factories and the view-model
 * getter do no work themselves: each passes a fixed code to a dispatcher. The dispatcher reduces
 * that code modulo a value built from RandomSource3.nextInt3() and runs the matching branch. The
 * setters are abstract, so a subclass decides how new values reach the views.
 */
package com.dramevik.mobileid.realid.databinding;


import com.dramevik.mobileid.realid.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.loader.RandomSource3;

public abstract class BirthCertificateCompleteDataBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final ImageView birthCertificateImage;

  @androidx.annotation.NonNull
  public final Button completeDataSubmitButton;

  @androidx.annotation.NonNull
  public final TextView completeDataTitle;

  @androidx.annotation.NonNull
  public final TextView completeDataSubTitle;

  @androidx.annotation.NonNull
  public final LinearLayout completeDataLayout;

  @androidx.annotation.NonNull
  public final AutoCompleteTextView completeDataBirthCountry;

  @androidx.annotation.NonNull
  public final Button realIdBirthCertButton;

  @androidx.annotation.NonNull
  public final Button realIdBirthCertCancelButton;

  @androidx.annotation.NonNull
  public final AutoCompleteTextView completeDataBirthState;

  /**
   * getStateAdapter reads this field directly, without dispatch, so it returns null until
   * something assigns it.
   */
  @androidx.databinding.Bindable
  public android.widget.ArrayAdapter stateAdapter;

  @androidx.databinding.Bindable
  public android.widget.ArrayAdapter countryAdapter;

  @androidx.databinding.Bindable
  public com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel;

  /**
   * Takes widgets that were already found and only stores them, without looking anything up.
   * Several parameters share the types Button, TextView or AutoCompleteTextView, so callers must
   * keep this exact order: a swap still compiles but puts the wrong widget in a field.
   */
  public BirthCertificateCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView birthCertificateImage, Button completeDataSubmitButton, TextView completeDataTitle,
      TextView completeDataSubTitle, LinearLayout completeDataLayout, AutoCompleteTextView completeDataBirthCountry,
      Button realIdBirthCertButton, Button realIdBirthCertCancelButton, AutoCompleteTextView completeDataBirthState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthCertificateImage = birthCertificateImage;
    this.completeDataSubmitButton = completeDataSubmitButton;
    this.completeDataTitle = completeDataTitle;
    this.completeDataSubTitle = completeDataSubTitle;
    this.completeDataLayout = completeDataLayout;
    this.completeDataBirthCountry = completeDataBirthCountry;
    this.realIdBirthCertButton = realIdBirthCertButton;
    this.realIdBirthCertCancelButton = realIdBirthCertCancelButton;
    this.completeDataBirthState = completeDataBirthState;
  }

  @androidx.annotation.Nullable
  public android.widget.ArrayAdapter getStateAdapter() {
    return stateAdapter;
  }

  public abstract void setStateAdapter(
      @androidx.annotation.Nullable android.widget.ArrayAdapter stateAdapter);

  @androidx.annotation.Nullable
  public android.widget.ArrayAdapter getCountryAdapter() {
    return countryAdapter;
  }

  public abstract void setCountryAdapter(
      @androidx.annotation.Nullable android.widget.ArrayAdapter countryAdapter);

  @androidx.annotation.Nullable
  public com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel getViewModel() {
    // Unlike the adapter getters, this goes through dispatchCall. The field comes back only when
    // the reduced code lands on the branch that returns it; otherwise the result of super.uJ is
    // cast to the view-model type.
    return (com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel) dispatchCall(514223);
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel viewModel);

  @androidx.annotation.NonNull
  public static BirthCertificateCompleteDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (BirthCertificateCompleteDataBinding) dispatchStatic(74896, inflater);
  }

  @androidx.annotation.NonNull
  public static BirthCertificateCompleteDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return (BirthCertificateCompleteDataBinding) dispatchStatic(177736, inflater, root, attachToRoot);
  }

  public static BirthCertificateCompleteDataBinding bind(@androidx.annotation.NonNull View view) {
    return (BirthCertificateCompleteDataBinding) dispatchStatic(430087, view);
  }

  // Picks the branch from the code modulo a runtime key.
  public static Object dispatchStatic(int code, Object... args) {
    BirthCertificateCompleteDataBinding binding;
    // The divisor is the constant XORed with a runtime value, so which branch a code reaches
    // depends on that value. Java's % takes the sign of the dividend, so the positive codes used
    // here give a non-negative selector. A zero divisor would throw ArithmeticException.
    switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 33:
        {
          View view = (View) args[0];
          binding = (BirthCertificateCompleteDataBinding) androidx.databinding.ViewDataBinding.bind(
              androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
              R.layout.fragment_real_id_birth_certificate_complete_data);
          break;
        }
      case 104:
        {
          // Uses a null parent with attachToRoot false, so the caller has to attach the returned
          // root view itself.
          LayoutInflater inflater = (LayoutInflater) args[0];
          androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
          binding = (BirthCertificateCompleteDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_real_id_birth_certificate_complete_data, null,
              false, component);
          break;
        }
      case 105:
        {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup root = (ViewGroup) args[1];
          boolean attachToRoot = (Boolean) args[2];
          androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
          binding = (BirthCertificateCompleteDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_real_id_birth_certificate_complete_data, root,
              attachToRoot, component);
          break;
        }
      default:
        // The factories cast this null straight to the binding type and hand it to their callers.
        return null;
    }
    return binding;
  }

  // Picks the branch from the code modulo a runtime key; unknown codes go to the superclass.
  private Object dispatchCall(int code, Object... args) {
    // super.uJ receives the reduced selector, not the original code, so the superclass sees a
    // value already taken modulo the same divisor.
    int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (selector) {
      case 28:
        return viewModel;
      default:
        return super.uJ(selector, args);
    }
  }

  @Override
  public Object uJ(int code, Object... args) {
    // Superclass dispatch through uJ enters this class first, so the view-model branch is tried
    // before super.uJ.
    return dispatchCall(code, args);
  }
}
