/*
 * Abstract binding for the fragment_error_document_not_supported layout. It holds the layout's
 * single ComposeView and has no binding variables. The static inflate and bind overloads pass
 * selectors to the static dispatch, which inflates or binds the layout with DataBindingUtil's
 * default component and casts the result to this type. uJ returns null for every selector.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public abstract class FragmentErrorDocumentNotSupportedBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  public FragmentErrorDocumentNotSupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as received from the subclass's binding slots.
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentErrorDocumentNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (FragmentErrorDocumentNotSupportedBinding)dispatch(196357, inflater);
  }

  @NonNull
  public static FragmentErrorDocumentNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentErrorDocumentNotSupportedBinding)dispatch(757298, inflater, root, attachToRoot);
  }

  public static FragmentErrorDocumentNotSupportedBinding bind(@NonNull View view) {
    return (FragmentErrorDocumentNotSupportedBinding)dispatch(158958, view);
  }

  // Binds or inflates the layout with the default component; unknown selectors give null.
  public static Object dispatch(int selector, Object... args) {
    FragmentErrorDocumentNotSupportedBinding result;

    switch (selector % (RandomSource3.nextInt3() ^ 0xEBDD660)) {
      case 25: {
        View view = (View) args[0];
        // Binds a view that is already inflated from fragment_error_document_not_supported.
        result = (FragmentErrorDocumentNotSupportedBinding) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_error_document_not_supported);
        break;
      }
      case 28: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attachToRoot false leaves the inflated tree detached.
        result = (FragmentErrorDocumentNotSupportedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_error_document_not_supported, null, false, bindingComponent);
        break;
      }
      case 29: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // also added to it.
        result = (FragmentErrorDocumentNotSupportedBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_error_document_not_supported, root, attachToRoot, bindingComponent);
        break;
      }
      default: {
        return null;
      }
    }

    return result;
  }

  
  /**
   * Returns null for any selector.
   */
  public Object uJ(int selector, Object... args) {
    return null;
  }
}
