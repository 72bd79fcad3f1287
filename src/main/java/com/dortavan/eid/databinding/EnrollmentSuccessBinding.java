/*
 * Abstract binding for the enrollment-success layout. It holds the title, subtitle and info-button
 * views plus a bindable view model. The static bind and inflate methods go through dispatchStatic,
 * which builds the binding with the default binding component. Reading the view model goes through
 * instance dispatch, and subclasses supply setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.view.InfoButtonView;
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class EnrollmentSuccessBinding extends androidx.databinding.O_2 {
  @NonNull
  public final InfoButtonView infoButton;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @androidx.databinding.Bindable
  public EnrollmentSuccessViewModel viewModel;

  /**
   * Only stores the views passed in; the caller looks them up.
   */
  public EnrollmentSuccessBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText, MaterialTextView subtitleText, InfoButtonView infoButton) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoButton = infoButton;
  }

  public static EnrollmentSuccessBinding bind(@NonNull View view) {
    return (EnrollmentSuccessBinding) dispatchStatic(729251, view);
  }

  @NonNull
  public static EnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return (EnrollmentSuccessBinding) dispatchStatic(589017, inflater);
  }

  @NonNull
  public static EnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (EnrollmentSuccessBinding) dispatchStatic(448783, inflater, parent, attachToParent);
  }

  @Override
  public Object uJ(int key, Object... args) {
    return this.dispatchInternal(key, args);
  }

  /**
   * Keys are reduced as in dispatchStatic. An unmatched id goes to the superclass.
   */
  private Object dispatchInternal(int key, Object... args) {
    // Keys are reduced by a runtime-supplied divisor before dispatch.
    int methodId = key % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (methodId) {
      case 24:
        // Returns the field as it is, which may be null.
        return this.viewModel;
      default:
        return super.uJ(methodId, args);
    }
  }

  /**
   * Reduces the key with the same runtime divisor. An unmatched key returns null, and the callers'
   * casts pass that null through.
   */
  public static Object dispatchStatic(int key, Object... args) {
    EnrollmentSuccessBinding binding;
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 29: {
        View view = (View) args[0];
        // Binds an existing view as the enrollment-success layout.
        binding = (EnrollmentSuccessBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enrollment_success);
        break;
      }
      case 30:
        // Inflates with no parent and no attaching.
        binding = (EnrollmentSuccessBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.activity_enrollment_success, null, false,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
      case 31:
        // Arguments are (inflater, parent, attachToParent).
        binding = (EnrollmentSuccessBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.activity_enrollment_success, (ViewGroup) args[1],
            (Boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
      default:
        return null;
    }

    return binding;
  }

  @Nullable
  public EnrollmentSuccessViewModel getViewModel() {
    return (EnrollmentSuccessViewModel) this.dispatchInternal(850783);
  }

  /**
   * Subclasses must store the model and trigger its rebinding.
   */
  public abstract void setViewModel(@Nullable EnrollmentSuccessViewModel viewModel);
}
