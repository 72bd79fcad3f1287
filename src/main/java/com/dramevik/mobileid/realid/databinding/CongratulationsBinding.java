/*
 * Holds the widgets of the Real ID congratulations screen and a bindable view model, and builds
 * instances from the fragment_real_id_congratulations layout. Inflating, binding and reading the
 * view model each pass a fixed code to a dispatcher, which reduces it modulo a value built from
 * RandomSource3.nextInt3() and runs the matching branch. setViewModel is abstract;
 * CongratulationsBindingImpl supplies it.
 */
package com.dramevik.mobileid.realid.databinding;


import com.dramevik.mobileid.realid.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.loader.RandomSource3;

public abstract class CongratulationsBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final TextView realIdCongratulationsTitle;

  @androidx.annotation.NonNull
  public final TextView realIdCongratulationsMessage;

  @androidx.annotation.NonNull
  public final TextView realIdCongratulationsDate;

  @androidx.annotation.NonNull
  public final LinearLayout realIdCongratulationsInformationSection;

  @androidx.annotation.NonNull
  public final Button realIdCongratulationsContinueButton;

  @androidx.annotation.NonNull
  public final TextView realIdCongratulationsSubtitle;

  @androidx.annotation.NonNull
  public final TextView realIdCongratulationsApplicationId;

  /**
   * Typed as TextView, so code using it can only treat it as a text view.
   */
  @androidx.annotation.NonNull
  public final TextView animationView;

  @androidx.databinding.Bindable
  public com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel viewModel;

  /**
   * Stores the eight widgets in parameter order. Six are TextView, so the order must match the
   * layout mapping that supplies them.
   */
  public CongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView realIdCongratulationsTitle, TextView realIdCongratulationsMessage, TextView realIdCongratulationsDate,
      LinearLayout realIdCongratulationsInformationSection, Button realIdCongratulationsContinueButton,
      TextView realIdCongratulationsSubtitle, TextView realIdCongratulationsApplicationId,
      TextView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realIdCongratulationsTitle = realIdCongratulationsTitle;
    this.realIdCongratulationsMessage = realIdCongratulationsMessage;
    this.realIdCongratulationsDate = realIdCongratulationsDate;
    this.realIdCongratulationsInformationSection = realIdCongratulationsInformationSection;
    this.realIdCongratulationsContinueButton = realIdCongratulationsContinueButton;
    this.realIdCongratulationsSubtitle = realIdCongratulationsSubtitle;
    this.realIdCongratulationsApplicationId = realIdCongratulationsApplicationId;
    this.animationView = animationView;
  }

  // Picks the branch from the code modulo a runtime key; unknown codes go to the superclass.
  private Object dispatchCall(int code, Object... args) {
    // A code that misses the view-model branch is reduced first and then passed as that selector
    // to super.uJ.
    int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (selector) {
      case 24:
        return viewModel;
      default:
        return super.uJ(selector, args);
    }
  }

  @androidx.annotation.Nullable
  public com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel getViewModel() {
    // Returns the field only when the reduced code hits the view-model branch; otherwise it
    // returns the superclass result cast to CongratulationsViewModel.
    return (com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel) dispatchCall(878830);
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel viewModel);

  @androidx.annotation.NonNull
  public static CongratulationsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the result is null when no branch matches.
    return (CongratulationsBinding) dispatchStatic(832091, inflater);
  }

  @androidx.annotation.NonNull
  public static CongratulationsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return (CongratulationsBinding) dispatchStatic(467481, inflater, root, attachToRoot);
  }

  public static CongratulationsBinding bind(@androidx.annotation.NonNull View view) {
    return (CongratulationsBinding) dispatchStatic(645110, view);
  }

  // Picks the branch from the code modulo a runtime key.
  public static Object dispatchStatic(int code, Object... args) {
    CongratulationsBinding binding;
    // Which branch runs depends on the runtime value XORed into the divisor. With positive codes
    // the selector is never negative, and a zero divisor throws ArithmeticException.
    switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 29:
        {
          View view = (View) args[0];
          binding = (CongratulationsBinding) androidx.databinding.ViewDataBinding.bind(
              androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
              R.layout.fragment_real_id_congratulations);
          break;
        }
      case 30:
        {
          LayoutInflater inflater = (LayoutInflater) args[0];
          androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
          binding = (CongratulationsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_real_id_congratulations, null, false, component);
          break;
        }
      case 31:
        {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup root = (ViewGroup) args[1];
          // Unboxing a null third argument throws NullPointerException.
          boolean attachToRoot = (Boolean) args[2];
          androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
          binding = (CongratulationsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
              R.layout.fragment_real_id_congratulations, root, attachToRoot,
              component);
          break;
        }
      default:
        // The typed factories cast this null straight to CongratulationsBinding.
        return null;
    }
    return binding;
  }

  @Override
  public Object uJ(int code, Object... args) {
    // Routes superclass dispatch into this class first.
    return dispatchCall(code, args);
  }
}
