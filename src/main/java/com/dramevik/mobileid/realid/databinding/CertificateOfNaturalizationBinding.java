/*
 * Holds the widgets of the certificate-of-naturalization form, a bindable dropdown adapter and a
 * bindable view model, and builds instances from the
 * fragment_real_id_certificate_of_naturalization layout. Creating, binding and reading the view
 * model all pass a fixed code to a dispatcher, which reduces it modulo a value built from
 * RandomSource3.nextInt3() and picks a branch. Codes that match nothing return null from the
 * static path. On the instance path they fall through to the superclass. The abstract setters
 * leave view updates to a subclass.
 */
package com.dramevik.mobileid.realid.databinding;


import com.dramevik.mobileid.realid.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.loader.RandomSource3;

public abstract class CertificateOfNaturalizationBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final TextInputEditText certName;

  @androidx.annotation.NonNull
  public final LinearLayout certLayout;

  @androidx.annotation.NonNull
  public final TextInputEditText certCountry;

  @androidx.annotation.NonNull
  public final ImageView certPhotoImage;

  @androidx.annotation.NonNull
  public final Button certPhotoPickButton;

  @androidx.annotation.NonNull
  public final TextView certTitle;

  @androidx.annotation.NonNull
  public final TextView certSubTitle;

  @androidx.annotation.NonNull
  public final TextInputEditText certIssueDate;

  @androidx.annotation.NonNull
  public final AutoCompleteTextView certPlaceOfIssue;

  @androidx.annotation.NonNull
  public final TextInputEditText certNumber;

  @androidx.annotation.NonNull
  public final Button certSubmitButton;

  @androidx.annotation.NonNull
  public final Button certCancelButton;

  /**
   * getDropdownAdapter returns this field directly, so it is null until assigned.
   */
  @androidx.databinding.Bindable
  public ArrayAdapter dropdownAdapter;

  @androidx.databinding.Bindable
  public com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel;

  /**
   * Stores twelve widgets in the order given. Four are TextInputEditText and two are Button, so
   * swapped arguments compile but end up in the wrong fields.
   */
  public CertificateOfNaturalizationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextInputEditText certName, LinearLayout certLayout, TextInputEditText certCountry,
      ImageView certPhotoImage, Button certPhotoPickButton, TextView certTitle, TextView certSubTitle,
      TextInputEditText certIssueDate, AutoCompleteTextView certPlaceOfIssue, TextInputEditText certNumber,
      Button certSubmitButton, Button certCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certName = certName;
    this.certLayout = certLayout;
    this.certCountry = certCountry;
    this.certPhotoImage = certPhotoImage;
    this.certPhotoPickButton = certPhotoPickButton;
    this.certTitle = certTitle;
    this.certSubTitle = certSubTitle;
    this.certIssueDate = certIssueDate;
    this.certPlaceOfIssue = certPlaceOfIssue;
    this.certNumber = certNumber;
    this.certSubmitButton = certSubmitButton;
    this.certCancelButton = certCancelButton;
  }

  @androidx.annotation.Nullable
  public ArrayAdapter getDropdownAdapter() {
    return dropdownAdapter;
  }

  public abstract void setDropdownAdapter(
      @androidx.annotation.Nullable ArrayAdapter dropdownAdapter);

  @androidx.annotation.Nullable
  public com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel getViewModel() {
    // Goes through dispatchCall rather than reading the field. A code that misses the view-model
    // branch returns whatever super.uJ gives, cast to the view-model type.
    return (com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel) dispatchCall(589012);
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel viewModel);

  @androidx.annotation.NonNull
  public static CertificateOfNaturalizationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (CertificateOfNaturalizationBinding) dispatchStatic(383341, inflater);
  }

  @androidx.annotation.NonNull
  public static CertificateOfNaturalizationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed into the varargs array here and unboxed again in the dispatcher.
    return (CertificateOfNaturalizationBinding) dispatchStatic(495530, inflater, root, attachToRoot);
  }

  public static CertificateOfNaturalizationBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view tree with the naturalization layout id instead of inflating a new
    // one.
    return (CertificateOfNaturalizationBinding) dispatchStatic(140266, view);
  }

  // Picks the branch from the code modulo a runtime key.
  public static Object dispatchStatic(int code, Object... args) {
    CertificateOfNaturalizationBinding binding;
    // Branch choice depends on the runtime value XORed into the divisor. Positive codes always
    // give a non-negative selector, and a zero divisor would throw ArithmeticException.
    switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 31:
        {
          // Expects a single View argument; any other type throws ClassCastException.
          View view = (View) args[0];
          binding = (CertificateOfNaturalizationBinding) androidx.databinding.ViewDataBinding.bind(
              androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
              R.layout.fragment_real_id_certificate_of_naturalization);
          break;
        }
      case 32:
        {
          LayoutInflater inflater = (LayoutInflater) args[0];
          androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
          binding = (CertificateOfNaturalizationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_real_id_certificate_of_naturalization, null,
              false, component);
          break;
        }
      case 33:
        {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup root = (ViewGroup) args[1];
          // A null third argument throws NullPointerException on unboxing.
          boolean attachToRoot = (Boolean) args[2];
          androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
          binding = (CertificateOfNaturalizationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_real_id_certificate_of_naturalization, root,
              attachToRoot, component);
          break;
        }
      default:
        // Callers cast this null directly to the binding type.
        return null;
    }
    return binding;
  }

  // Picks the branch from the code modulo a runtime key; unknown codes go to the superclass.
  private Object dispatchCall(int code, Object... args) {
    // The selector, not the raw code, is what reaches super.uJ when no case matches.
    int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (selector) {
      case 25:
        return viewModel;
      default:
        return super.uJ(selector, args);
    }
  }

  @Override
  public Object uJ(int code, Object... args) {
    // Makes superclass dispatch try this class's view-model branch before its own cases.
    return dispatchCall(code, args);
  }
}
