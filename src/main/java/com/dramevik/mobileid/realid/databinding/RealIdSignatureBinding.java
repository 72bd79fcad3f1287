/*
 * Declares the abstract data binding for the signature layout. It holds two buttons, two text
 * views and a SignatureView passed in by a concrete subclass, plus a bindable view model field.
 * The static bind and inflate methods and the view model getter switch on a code reduced modulo
 * 0xebdd660 XOR DispatchKey.value(). Static remainders other than 29 to 31 yield null, and
 * instance remainders other than 24 pass to the parent's uJ. setViewModel is left to the subclass.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel;
import com.dramevik.mobileid.realid.ui.flow.signature.SignatureView;
import guard.DispatchKey;

public abstract class RealIdSignatureBinding extends O_2 {
  @Bindable
  public RealIDSignatureViewModel viewModel;
  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final SignatureView signatureView;
  @NonNull
  public final TextView secondTextView;

  public RealIdSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton,
      Button secondButton, TextView firstTextView, SignatureView signatureView, TextView secondTextView) {
    // The field count goes to the parent unchanged; the views are stored as handed over, with no
    // null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstTextView = firstTextView;
    this.signatureView = signatureView;
    this.secondTextView = secondTextView;
  }

  public static RealIdSignatureBinding bind(@NonNull View view) {
    return (RealIdSignatureBinding) dispatchStatic(392687, view);
  }

  @NonNull
  public static RealIdSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return (RealIdSignatureBinding) dispatchStatic(476829, inflater);
  }

  @NonNull
  public static RealIdSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (RealIdSignatureBinding) dispatchStatic(345944, inflater, parent, attachToParent);
  }

  public static Object dispatchStatic(int code, Object... args) {
    RealIdSignatureBinding binding;
    switch (code % (0xebdd660 ^ DispatchKey.value())) {
      case 29: {
        View view = (View) args[0];
        // Binds an already inflated view with the default component; the layout id selects which
        // binding the library builds.
        binding = (RealIdSignatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.fragment_real_id_signature);
        break;
      }
      case 30: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // No parent and no attach, so the caller adds the returned root itself.
        binding = (RealIdSignatureBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_real_id_signature, null, false, component);
        break;
      }
      case 31: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A non-null parent lets the root's layout parameters be resolved even when attachToParent
        // is false.
        binding = (RealIdSignatureBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_real_id_signature, parent, attachToParent, component);
        break;
      }
      default:
        // Returns null here, although the inflate methods that cast the result are marked NonNull.
        return null;
    }
    return binding;
  }

  private Object dispatchInstance(int code, Object... args) {
    int action = code % (0xebdd660 ^ DispatchKey.value());
    switch (action) {
      case 24:
        return viewModel;
      default:
        // Passes the reduced action, not the original code, to the parent.
        return super.uJ(action, args);
    }
  }

  @Nullable
  public RealIDSignatureViewModel getViewModel() {
    return (RealIDSignatureViewModel) dispatchInstance(187004);
  }

  /**
   * Left to the concrete binding, which is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RealIDSignatureViewModel viewModel);

  @Override
  public Object uJ(int code, Object... args) {
    return dispatchInstance(code, args);
  }
}
