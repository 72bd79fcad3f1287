/*
 * Declares the abstract data-binding class for the fragment_remote_renewal_renewed_successfully
 * layout: a title text view, a done button and a bindable NavigationViewModel. Each static bind
 * and inflate method passes a selector and its arguments to createBinding. createBinding reduces
 * the selector modulo a constant XOR RandomSource3.nextInt3() and calls ViewDataBinding.bind or
 * inflateInternal for this layout. getViewModel and the public uJ both reach the view model
 * through sendCallDirect, which applies the same reduction.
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

import app.loader.RandomSource3;
import app.navigation7.NavigationViewModel;

public abstract class MiviNixRenewedSuccessfullyBinding
    extends ViewDataBinding {

  @NonNull
  public final  Button doneButton;

  /**
   * Left non-final and public so a concrete subclass can assign it; getViewModel returns null
   * until that happens.
   */
  @Bindable
  public NavigationViewModel viewModel;

  @NonNull
  public final  TextView titleText;

  /**
   * Takes title before the done button; subclasses must supply the views in that order.
   */
  public MiviNixRenewedSuccessfullyBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView titleText, Button doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.doneButton = doneButton;
  }

  public static MiviNixRenewedSuccessfullyBinding bind(
      @NonNull View view) {
    // A selector that falls through to the default branch makes this return null.
    return (MiviNixRenewedSuccessfullyBinding) createBinding(345942, view);
  }

  @NonNull
  public static MiviNixRenewedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (MiviNixRenewedSuccessfullyBinding) createBinding(467480, inflater);
  }

  @NonNull
  public static MiviNixRenewedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The primitive attachToRoot is boxed into the varargs here and unboxed in the third case
    // below.
    return (MiviNixRenewedSuccessfullyBinding) createBinding(243105, inflater, root,
        attachToRoot);
  }

  @Nullable
  public NavigationViewModel getViewModel() {
    // The field is not read directly; the result hinges on the selector reducing to the single
    // handled case.
    return (NavigationViewModel) sendCallDirect(710548);
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  // Selector-based dispatch for bind and inflate; unknown selectors yield null.
  public static Object createBinding(int e, Object... objArr) {
    // The divisor comes from RandomSource3.nextInt3() on every call; a zero value would make the %
    // throw ArithmeticException.
    int i = 0xebdd660 ^ RandomSource3.nextInt3();
    Object obj;
    DataBindingComponent bVar;
    View view;
    LayoutInflater layoutInflater;
    ViewGroup viewGroup;
    boolean booleanValue;
    Object obj2 = null;
    switch (e % i) {
      case 29:
        obj = objArr[0];
        view = (View) obj;
        bVar = DataBindingUtil.getDefaultComponent();
        // Binds an existing view with the default component, reading only the first argument.
        return (MiviNixRenewedSuccessfullyBinding) ViewDataBinding.bind(bVar, view,
            R.layout.fragment_remote_renewal_renewed_successfully);
      case 30:
        layoutInflater = (LayoutInflater) objArr[0];
        bVar = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent and not attached, so the caller must add the root to a
        // hierarchy.
        return (MiviNixRenewedSuccessfullyBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.fragment_remote_renewal_renewed_successfully, null, false,
            bVar);
      case 31:
        layoutInflater = (LayoutInflater) objArr[0];
        viewGroup = (ViewGroup) objArr[1];
        obj2 = objArr[2];
        // Unboxing requires a non-null Boolean in the third slot.
        booleanValue = (Boolean) obj2;
        bVar = DataBindingUtil.getDefaultComponent();
        return (MiviNixRenewedSuccessfullyBinding) ViewDataBinding.inflateInternal(layoutInflater,
            R.layout.fragment_remote_renewal_renewed_successfully, viewGroup,
            booleanValue, bVar);
      default:
        return null;
    }

  }

  // Selector-based dispatch; selectors not handled here go to the base class.
  private Object sendCallDirect(int i, Object... objArr) {
    // Extra arguments are ignored; one reduced value returns viewModel and every other one returns
    // null.
    int selector = i % (0xebdd660 ^ RandomSource3.nextInt3());

    switch (selector) {
      case 24:
        return viewModel;
      default:
        return null;
    }
  }

  
  /**
   * Public route into the private sendCallDirect with a caller-chosen selector.
   */
  public Object uJ(int i, Object... os) {
    return sendCallDirect(i, os);
  }
}
