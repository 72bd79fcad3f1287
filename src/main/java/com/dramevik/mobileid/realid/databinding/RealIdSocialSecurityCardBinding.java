/*
 * Declares the abstract data binding for the social security card data-entry layout. It holds nine
 * views, including a TextInputEditText, three buttons and an SSNInputView, together with a
 * bindable RealIDSocialSecurityCardCompleteDataViewModel. The static bind and inflate methods and
 * the getter dispatch on a code reduced modulo 0xebdd660 XOR DispatchKey.value(), following the
 * same case layout as the signature binding: 29 binds, 30 inflates without a parent, 31 inflates
 * with one, and instance remainder 24 returns the view model. setViewModel is left to a subclass.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import guard.DispatchKey;

public abstract class RealIdSocialSecurityCardBinding extends O_2 {
  @Bindable
  public RealIDSocialSecurityCardCompleteDataViewModel viewModel;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final TextInputEditText inputEditText;
  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final Button thirdButton;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final SSNInputView ssnInputView;

  public RealIdSocialSecurityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextInputEditText inputEditText, Button firstButton, Button secondButton,
      ImageView imageView, Button thirdButton, TextView firstTextView, TextView secondTextView,
      SSNInputView ssnInputView) {
    // Every view is kept exactly as the subclass passes it; nothing is looked up or null-checked
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.inputEditText = inputEditText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.thirdButton = thirdButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.ssnInputView = ssnInputView;
  }

  public static RealIdSocialSecurityCardBinding bind(@NonNull View view) {
    // Binds an existing view; the result is whatever static case the code reaches, and null if
    // none matches.
    return (RealIdSocialSecurityCardBinding) dispatchStatic(785345, view);
  }

  @NonNull
  public static RealIdSocialSecurityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same code as RealIdSignatureBinding's one-argument inflate, so both reduce to the
    // same remainder.
    return (RealIdSocialSecurityCardBinding) dispatchStatic(476829, inflater);
  }

  @NonNull
  public static RealIdSocialSecurityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the parent and attach flag unchanged, as a boxed Boolean that the static case
    // unboxes.
    return (RealIdSocialSecurityCardBinding) dispatchStatic(261803, inflater, parent, attachToParent);
  }

  private Object dispatchInstance(int code, Object... args) {
    int action = code % (0xebdd660 ^ DispatchKey.value());
    switch (action) {
      case 24:
        return viewModel;
      default:
        // Remainders other than 24 go to the parent's uJ with the reduced action.
        return super.uJ(action, args);
    }
  }

  public static Object dispatchStatic(int code, Object... args) {
    RealIdSocialSecurityCardBinding binding;
    switch (code % (0xebdd660 ^ DispatchKey.value())) {
      case 29: {
        View view = (View) args[0];
        // The layout id passed here must be the one this binding class was generated for, or the
        // cast fails.
        binding = (RealIdSocialSecurityCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.fragment_real_id_social_security_card_complete_data);
        break;
      }
      case 30: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // No parent and no attach: the caller attaches the returned root.
        binding = (RealIdSocialSecurityCardBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_real_id_social_security_card_complete_data,
            null, false, component);
        break;
      }
      case 31: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A parent is used for layout parameters; the library adds the view only when
        // attachToParent is true.
        binding = (RealIdSocialSecurityCardBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_real_id_social_security_card_complete_data,
            parent, attachToParent, component);
        break;
      }
      default:
        // Null for any other remainder, which the public wrappers return cast but unchecked.
        return null;
    }
    return binding;
  }

  @Nullable
  public RealIDSocialSecurityCardCompleteDataViewModel getViewModel() {
    return (RealIDSocialSecurityCardCompleteDataViewModel) dispatchInstance(691850);
  }

  /**
   * Implemented by the concrete binding; this class only declares the field it reads.
   */
  public abstract void setViewModel(@Nullable RealIDSocialSecurityCardCompleteDataViewModel viewModel);

  @Override
  public Object uJ(int code, Object... args) {
    return dispatchInstance(code, args);
  }
}
