/*
 * Abstract data-binding base for a layout with a cancel button, a confirm button and a bindable
 * ActionButtonsViewModel. The static inflate and bind calls go through call, which builds a
 * binding for R.layout.fragment_share_id_permission. getViewModel goes through dispatch, which
 * either returns the mViewModel field or hands the code on to the superclass uJ. Subclasses supply
 * setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shareid.ActionButtonsViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import guard.DispatchKey;
import com.dortavan.eid.R;

public abstract class ActionButtonsBinding extends androidx.databinding.O_2 {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @Bindable
  public ActionButtonsViewModel mViewModel;

  /**
   * The subclass finds the button views and passes them in. Both fields are final, so they stay
   * fixed for the life of the binding.
   */
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable ActionButtonsViewModel value);

  @Nullable
  public ActionButtonsViewModel getViewModel() {
    return (ActionButtonsViewModel) dispatch(224400);
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActionButtonsBinding) call(617064, inflater);
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActionButtonsBinding) call(617065, inflater, root, attachToRoot);
  }

  public static ActionButtonsBinding bind(@NonNull View view) {
    return (ActionButtonsBinding) call(757298, view);
  }

  // The call code is reduced by the dispatch key before a case is chosen.
  public static Object call(int codeId, Object... args) {
    // The bind case wraps a view that is already inflated. The two inflate cases differ only in
    // whether args[1] and args[2] supply a parent and an attach flag. A code that matches no case
    // returns null, and inflate or bind then returns that null.
    ActionButtonsBinding binding;
    switch (codeId % (0xebdd660 ^ DispatchKey.mask())) {
      case 29: {
        View view = (View) args[0];
        binding = (ActionButtonsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.fragment_share_id_permission);
        break;
      }
      case 30:
        binding = (ActionButtonsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_share_id_permission,
            null, false, DataBindingUtil.getDefaultComponent());
        break;
      case 31:
        binding = (ActionButtonsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_share_id_permission,
            (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
        break;
      default:
        return null;
    }
    return binding;
  }

  private Object dispatch(int sourceId, Object... args) {
    int code = sourceId % (0xebdd660 ^ DispatchKey.mask());
    switch (code) {
      case 24: {
        return mViewModel;
      }
    }
    // The superclass gets the reduced code, not the original sourceId, so its cases are matched
    // against the same reduced value.
    return super.uJ(code, args);
  }

  @Override
  public Object uJ(int sourceId, Object... args) {
    return dispatch(sourceId, args);
  }
}
