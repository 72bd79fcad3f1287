/*
 * Abstract data-binding class for the fragment_registration_ways layout, holding its buttons view,
 * title, loader, list and footer plus a bindable EnrollmentWaysViewModel. Static bind and inflate
 * calls pass fixed codes to executeStatic. That method reduces each code by a divisor mixed from a
 * constant and RandomSource3.nextInt3() and picks one of three ways to create the binding.
 * Instance reads go the same way through handleBindingCall, and storing a new model is left to
 * subclasses through setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.view.DynamicInfoButtonsView;

import zendezo.EnrollmentWaysViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class DynamicInfoBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final DynamicInfoButtonsView infoButtons;

  @androidx.annotation.NonNull
  public final MaterialTextView titleText;

  @androidx.annotation.NonNull
  public final LoaderView loaderView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final MaterialTextView footerText;

  /**
   * Public and writable, so a direct assignment changes what getViewModel returns while skipping
   * whatever the subclass's setViewModel does.
   */
  @androidx.databinding.Bindable
  public EnrollmentWaysViewModel viewModel;

  public DynamicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @androidx.annotation.NonNull DynamicInfoButtonsView infoButtons, @androidx.annotation.NonNull MaterialTextView titleText,
      @androidx.annotation.NonNull LoaderView loaderView, @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButtons = infoButtons;
    this.titleText = titleText;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

/**
 * Remainder 24 returns the current view model; any other remainder is forwarded to the
 * superclass's uJ as the reduced value, not the original code.
 */
private Object handleBindingCall(int op, Object ... args) {
    int handleBindingCallId = op % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (handleBindingCallId) {
        case 24:
          return viewModel;
        default:
        return super.uJ(handleBindingCallId, args);
    }
}


  public static DynamicInfoBinding bind(@androidx.annotation.NonNull View view) {
    return ((DynamicInfoBinding) executeStatic(448781, view));
  }

  @androidx.annotation.NonNull
  public static DynamicInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return ((DynamicInfoBinding) executeStatic(102869, inflater));
  }

  @androidx.annotation.NonNull
  public static DynamicInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return ((DynamicInfoBinding) executeStatic(9380, inflater, root, attachToRoot));
  }

  /**
   * Returns null for any remainder other than 29, 30 or 31; casting null in the factory methods
   * succeeds, so callers then receive null.
   */
  @androidx.annotation.Nullable
  public static Object executeStatic(int op, Object... args) {
    Object returnObject;
    int executeStaticId = op % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (executeStaticId) {
    // Inflates with a caller-supplied parent and attach flag, using the default binding component.
    case 31: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        returnObject = (DynamicInfoBinding) androidx.databinding.O_2.I0(inflater, R.layout.fragment_registration_ways, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    // Binds a view that is already inflated instead of inflating a new one.
    case 29: {
        View view = (View) args[0];
        returnObject = (DynamicInfoBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration_ways);
        break;
    }
    // Like the three-argument case with no parent and attachToRoot false, so the result is not
    // added to any view group.
    case 30: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        returnObject = (DynamicInfoBinding) androidx.databinding.O_2.I0(inflater, R.layout.fragment_registration_ways, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    default: returnObject = null;
    }
    return returnObject;
}

  @androidx.annotation.Nullable
  public EnrollmentWaysViewModel getViewModel() {
    return ((EnrollmentWaysViewModel) handleBindingCall(757293));
  }

  /**
   * Declared without a body, so each concrete subclass decides how the model is stored and whether
   * views refresh.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable EnrollmentWaysViewModel viewModel);

  /**
   * Routes outside calls into handleBindingCall.
   */
  @Override
  public Object uJ(int op, Object... args) {
    return handleBindingCall(op, args);
  }
}
