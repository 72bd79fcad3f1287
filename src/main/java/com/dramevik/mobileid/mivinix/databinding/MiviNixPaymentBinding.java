/*
 * Declares the abstract data-binding class for the fragment_remote_renewal_payment layout: a title
 * text view, confirm and cancel buttons, and a bindable EnrollmentViewModel. Each static bind and
 * inflate overload funnels into createBinding with its own selector. createBinding reduces the
 * selector modulo a constant XOR RandomSource3.nextInt3() and chooses between ViewDataBinding.bind
 * and inflateInternal. getViewModel and the public uJ both reach the view model field through the
 * private handleCall, which applies the same reduction.
 */
package com.dramevik.mobileid.mivinix.databinding;


import com.dramevik.mobileid.mivinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import navigation2.EnrollmentViewModel;
import app.loader.RandomSource3;

public abstract class MiviNixPaymentBinding
    extends ViewDataBinding {

  @Bindable
  public EnrollmentViewModel viewModel;

  @NonNull
  public final  Button cancelButton;

  @NonNull
  public final  Button confirmButton;

  @NonNull
  public final  TextView titleText;

  /**
   * Parameter order here is title, confirm, cancel, which differs from field declaration order;
   * subclasses must pass views in this order.
   */
  public MiviNixPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button confirmButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  public static MiviNixPaymentBinding bind(@NonNull View view) {
    // Yields null when the reduced selector hits the default branch of createBinding.
    return (MiviNixPaymentBinding) createBinding(140264, view);
  }

  @NonNull
  public static MiviNixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return (MiviNixPaymentBinding) createBinding(850789, inflater);
  }

  @NonNull
  public static MiviNixPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed into the varargs array here and unboxed again in the third case of
    // createBinding.
    return (MiviNixPaymentBinding) createBinding(430085, inflater, root, attachToRoot);
  }

  @Nullable
  public EnrollmentViewModel getViewModel() {
    // Result is null either when no view model was assigned or when the selector reduces to
    // anything but the handled case.
    return (EnrollmentViewModel) handleCall(869481);
  }

  public abstract void setViewModel(@Nullable EnrollmentViewModel viewModel);

  // Selector-based dispatch for bind and inflate; unknown selectors yield null.
  public static Object createBinding(int e, Object... objArr) {
    // Modulus taken fresh per call from RandomSource3.nextInt3(); zero would make the % throw
    // ArithmeticException.
    int i = 0xebdd660 ^ RandomSource3.nextInt3();
    Object obj = null;
    DataBindingComponent bVar;
    LayoutInflater layoutInflater;
    ViewGroup viewGroup;
    boolean booleanValue;
    switch (e % i) {
      case 29:
        View view = (View) objArr[0];
        bVar = DataBindingUtil.getDefaultComponent();
        return (MiviNixPaymentBinding) ViewDataBinding.bind(bVar, view,
            R.layout.fragment_remote_renewal_payment);
      case 30:
        layoutInflater = (LayoutInflater) objArr[0];
        bVar = DataBindingUtil.getDefaultComponent();
        // Null parent and false attach: the inflated root is returned detached.
        return (MiviNixPaymentBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.fragment_remote_renewal_payment, null, false, bVar);
      case 31:
        layoutInflater = (LayoutInflater) objArr[0];
        viewGroup = (ViewGroup) objArr[1];
        obj = objArr[2];
        // A null third element would throw NullPointerException on unboxing.
        booleanValue = (Boolean) obj;
        bVar = DataBindingUtil.getDefaultComponent();
        return (MiviNixPaymentBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.fragment_remote_renewal_payment, viewGroup, booleanValue, bVar);
      default:
        return null;
    }

  }

  // Selector-based dispatch; selectors not handled here go to the base class.
  private Object handleCall(int i, Object... objArr) {
    // Arguments are accepted but never read; only the reduced selector decides between returning
    // viewModel and null.
    int selector = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (selector) {
      case 24:
        return viewModel;

      default:
        return null;
    }
  }

  
  /**
   * Exposes the private handleCall publicly.
   */
  public Object uJ(int i, Object... os) {
    return handleCall(i, os);
  }
}
