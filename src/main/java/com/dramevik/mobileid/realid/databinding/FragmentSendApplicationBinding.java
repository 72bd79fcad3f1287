/*
 * Abstract data-binding base for the send-application layout: it holds the seven views the layout
 * binds and a bindable RealIDSendApplicationViewModel, and leaves setViewModel to a subclass.
 * Creation goes through bind and the two inflate overloads, which pass a request id to
 * dispatchStatic; getViewModel goes through dispatchPrivate the same way. In both switches, the
 * remainder of the id against a divisor that mixes a constant with RandomSource3.nextInt3() picks
 * the case.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel;

import app.loader.RandomSource3;

public abstract class FragmentSendApplicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel. The Bindable annotation lets layout expressions
   * observe it, and getViewModel reads it back.
   */
  @Bindable
  public RealIDSendApplicationViewModel viewModel;

  public FragmentSendApplicationBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView bodyText,
                                        FrameLayout container, TextView footerText,
                                        Button primaryButton, RecyclerView recyclerView,
                                        Button secondaryButton, TextView titleText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.container = container;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RealIDSendApplicationViewModel viewModel);

  @Nullable
  public RealIDSendApplicationViewModel getViewModel() {
    // Returns null when the remainder reaches no case, which looks the same as no view model
    // having been set.
    return (RealIDSendApplicationViewModel) dispatchPrivate(785340);
  }

  private Object dispatchPrivate(int __benignRecursionHandler,
      Object... __args) {
    int id = __benignRecursionHandler % (0xebdd660 ^ RandomSource3.nextInt3());
    switch(id) {
      case 24: {
        return viewModel;
      }
    }
    // ViewDataBinding has no numbered operations of its own: the rest give null.
    return null;
  }

  public Object dispatch(int __benignRecursionHandler,
      Object... __args) {
    // Public route into dispatchPrivate with a caller-chosen request id.
    return dispatchPrivate(__benignRecursionHandler, __args);
  }

  public static FragmentSendApplicationBinding bind(@NonNull View view) {
    return (FragmentSendApplicationBinding) dispatchStatic(289848,  view);
  }

  @NonNull
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentSendApplicationBinding) dispatchStatic(28077,  inflater);
  }

  @NonNull
  public static FragmentSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentSendApplicationBinding) dispatchStatic(112219,  inflater, root, attachToRoot);
  }

  // the remainder of the request id selects how the binding is created
  public static Object dispatchStatic(int __benignRecursionHandler,
      Object... __args) {
    int id = __benignRecursionHandler % (0xebdd660 ^ RandomSource3.nextInt3());
    switch(id) {
      case 29: {
        View view = (View)__args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Binds an already-inflated view tree to this layout using the default
        // DataBindingComponent.
        return (FragmentSendApplicationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_send_application);
      }
      case 30: {
        LayoutInflater inflater = (LayoutInflater)__args[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (FragmentSendApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_application, null, false, component);
      }
      case 31: {
        LayoutInflater inflater = (LayoutInflater)__args[0];
        ViewGroup root = (ViewGroup)__args[1];
        boolean attachToRoot = (boolean)__args[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Same as the no-parent path, but uses the caller's root and attachToRoot.
        return (FragmentSendApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_application, root, attachToRoot, component);
      }
    }
    // Unmatched remainders return null; the callers' casts let that through as a null binding.
    return null;
  }
}
