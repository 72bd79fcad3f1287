/*
 * Abstract data binding for the credentials_manage_item layout, holding a CredentialViewModel as
 * its bindable variable and six resolved view fields. The getter and the static inflate and bind
 * factories pass an id to a dispatcher that reduces it against DispatchKey. The static dispatcher
 * builds bindings through the default DataBindingComponent, while the instance one returns the
 * stored variable and hands other ids to super.uJ. Subclasses supply setStatusViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.view.DocumentStatusView;

import app.documents.listeners.CredentialViewModel;

import guard.DispatchKey;
import com.dortavan.eid.R;

public abstract class DocumentStatusBinding extends androidx.databinding.O_2 {
  // variables

  @Bindable
  public CredentialViewModel statusViewModel;

  // views
  @NonNull
  public final ImageView logoView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView arrowView;
  @NonNull
  public final DocumentStatusView statusView;

  public DocumentStatusBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView logoView, ConstraintLayout rootLayout, LinearLayout contentLayout,
      View divider, ImageView arrowView, DocumentStatusView statusView) {
    // Views arrive already resolved, so this class performs no lookups of its own.
    super(bindingComponent, root, localFieldCount
    );
    this.logoView = logoView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.arrowView = arrowView;
    this.statusView = statusView;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setStatusViewModel(@Nullable CredentialViewModel statusViewModel);
  @Nullable
  public CredentialViewModel getStatusViewModel() {
    // Yields the statusViewModel field, which is null until one is set.
    return (CredentialViewModel) dispatch(822736);
  }

  @NonNull
  public static DocumentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return (DocumentStatusBinding) dispatchStatic(691856, inflater);
  }

  @NonNull
  public static DocumentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DocumentStatusBinding) dispatchStatic(645112, inflater, root, attachToRoot);
  }

  public static DocumentStatusBinding bind(@NonNull View view) {
    return (DocumentStatusBinding) dispatchStatic(271150, view);
  }

  // Call indices are reduced against the runtime key before being matched.
  private Object dispatch(int id, Object... args) {
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      // The only instance case; every other reduced id goes to super.uJ.
      case 24: { 
        return statusViewModel;
      }
      default:
        return super.uJ(methodId, args);
    }
  }

  @Override
  public Object uJ(int id, Object... args) {
    return dispatch(id, args);
  }

  public static Object dispatchStatic(int id, Object... args) {
    // Read only after a case assigns it; an unmatched id returns null first.
    DocumentStatusBinding result;
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 29: { 
        View view = (View) args[0];
        // Wraps an existing view using the default component rather than inflating.
        result = (DocumentStatusBinding) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.credentials_manage_item);
        break;
      }
      case 30: { 
        result = (DocumentStatusBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.credentials_manage_item,
            null, false, DataBindingUtil.getDefaultComponent());
        break;
      }
      case 31: { 
        // args hold the inflater, parent and attach flag in that order; args[2] is unboxed, so it
        // must be a Boolean.
        result = (DocumentStatusBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.credentials_manage_item,
            (ViewGroup) args[1], (boolean) args[2], DataBindingUtil.getDefaultComponent());
        break;
      }
      default:
        return null;
    }

    return result;
  }

}
