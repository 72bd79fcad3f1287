/*
 * Abstract data-binding class for a payment layout. It holds amount, title and note texts, a pay
 * button, three LinearLayouts, a spacer, a nested toolbar binding and a bindable PaymentViewModel.
 * Static bind and both inflate overloads send fixed codes to executeStatic, which reduces each by
 * a divisor mixed from a constant and RandomSource3.nextInt3() and either inflates or binds an
 * existing view. getPayment reads through handleBindingCall the same way, and setPayment is left
 * to subclasses.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.common.ui.databinding.LayoutOptionActionBarBinding;
import com.dortavan.eid.payment.PaymentViewModel;

import app.loader.RandomSource3;

public abstract class PaymentBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final MaterialTextView amountText;

  /**
   * Public and writable; assigning it directly skips whatever setPayment does in the subclass.
   */
  @androidx.databinding.Bindable
  public PaymentViewModel payment;

  @androidx.annotation.NonNull
  public final MaterialButton payButton;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout detailsLayout;

  @androidx.annotation.NonNull
  public final MaterialTextView noteText;

  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final LinearLayout summaryLayout;

  @androidx.annotation.NonNull
  public final MaterialTextView titleText;

  /**
   * A nested binding for the toolbar rather than a view, so the toolbar's own views are reached
   * through it.
   */
  @androidx.annotation.NonNull
  public final LayoutOptionActionBarBinding toolbar;

  /**
   * View parameters arrive in a different order from the field declarations: amountText and
   * payButton come first and toolbar last.
   */
  public PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @androidx.annotation.NonNull MaterialTextView amountText, @androidx.annotation.NonNull MaterialButton payButton,
      @androidx.annotation.NonNull MaterialTextView titleText, @androidx.annotation.NonNull LinearLayout detailsLayout,
      @androidx.annotation.NonNull LinearLayout summaryLayout, @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull Space spacer, @androidx.annotation.NonNull MaterialTextView noteText,
      @androidx.annotation.NonNull LayoutOptionActionBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.payButton = payButton;
    this.titleText = titleText;
    this.detailsLayout = detailsLayout;
    this.summaryLayout = summaryLayout;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.noteText = noteText;
    this.toolbar = toolbar;
  }

/**
 * Remainder 24 returns payment; other remainders are forwarded to the superclass's uJ in reduced
 * form.
 */
private Object handleBindingCall(int op, Object ... args) {
    int handleBindingCallId = op % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (handleBindingCallId) {
        case 24:
          return payment;
        default:
        return super.uJ(handleBindingCallId, args);
    }
}


  public static PaymentBinding bind(@androidx.annotation.NonNull View view) {
    return ((PaymentBinding) executeStatic(589016, view));
  }

  @androidx.annotation.NonNull
  public static PaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return ((PaymentBinding) executeStatic(701205, inflater));
  }

 /**
  * All three cases use the same layout id; a remainder outside 29 to 31 yields null, which the
  * factory casts pass on to the caller.
  */
 public static Object executeStatic(int op, Object... args) {
    Object returnObject;
    int executeStaticId = op % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (executeStaticId) {
    // Inflates into the given parent, attaching only if attachToRoot is true.
    case 31: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        returnObject = (PaymentBinding) androidx.databinding.O_2.I0(inflater, 2131492924, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    // Wraps a view that is already inflated.
    case 29: {
        View view = (View) args[0];
        returnObject = (PaymentBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, 2131492924);
        break;
    }
    // Uses no parent and no attach, so the caller must add the root to a hierarchy itself.
    case 30: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        returnObject = (PaymentBinding) androidx.databinding.O_2.I0(inflater, 2131492924, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    default: returnObject = null;
    }
    return returnObject;
}

  @androidx.annotation.NonNull
  public static PaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return ((PaymentBinding) executeStatic(467481, inflater, root, attachToRoot));
  }

  @androidx.annotation.Nullable
  public PaymentViewModel getPayment() {
    return ((PaymentViewModel) handleBindingCall(504870));
  }

  public abstract void setPayment(@androidx.annotation.Nullable PaymentViewModel payment);

  /**
   * Routes outside calls into handleBindingCall.
   */
  @Override
  public Object uJ(int op, Object... args) {
    return handleBindingCall(op, args);
  }
}
