/*
 * Abstract data binding for the fragment_iso_engagement layout, carrying an EngagementViewModel as
 * its bindable variable and references to five views, among them a ComposeView and a LoaderView.
 * Its getter and static factories route ids through a dispatcher reduced against DispatchKey. The
 * static one inflates or binds via the default DataBindingComponent and casts the result, while
 * the instance one returns the stored view model. Subclasses implement setEngagementViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.shareid.iso.ui.engagement.EngagementViewModel;
import com.dramevik.mobileid.ui.LoaderView;

import guard.DispatchKey;
import com.dortavan.eid.R;

public abstract class LoaderComposeBinding extends androidx.databinding.O_2 {
  // variables

  @Bindable
  public EngagementViewModel engagementViewModel;

  // views
  @NonNull
  public final ComposeView composeView;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final LoaderView loaderView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView labelView;

  public LoaderComposeBinding(Object bindingComponent, View root, int localFieldCount,
      ComposeView composeView, FrameLayout frameContainer, LoaderView loaderView,
      ImageView iconView, TextView labelView) {
    // Only the local field count goes to the superclass; the five views are kept here as final
    // fields.
    super(bindingComponent, root, localFieldCount
    );
    this.composeView = composeView;
    this.frameContainer = frameContainer;
    this.loaderView = loaderView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /**
   * Nothing is stored here; the subclass decides how a new view model marks the binding for
   * rebinding.
   */
  public abstract void setEngagementViewModel(@Nullable EngagementViewModel engagementViewModel);
  @Nullable
  public EngagementViewModel getEngagementViewModel() {
    // Returns the engagementViewModel field, or null if none was set.
    return (EngagementViewModel) dispatch(261796);
  }

  @NonNull
  public static LoaderComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent and without attaching.
    return (LoaderComposeBinding) dispatchStatic(579668, inflater);
  }

  @NonNull
  public static LoaderComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LoaderComposeBinding) dispatchStatic(448783, inflater, root, attachToRoot);
  }

  public static LoaderComposeBinding bind(@NonNull View view) {
    return (LoaderComposeBinding) dispatchStatic(308546, view);
  }

  // Call indices are reduced against the runtime key before being matched.
  private Object dispatch(int id, Object... args) {
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      // Ids that do not reduce to this case are forwarded to super.uJ.
      case 24: { 
        return engagementViewModel;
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
    LoaderComposeBinding result;
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 29: { 
        View view = (View) args[0];
        // Binds a view that is already inflated and casts the returned binding to this type.
        result = (LoaderComposeBinding) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_iso_engagement);
        break;
      }
      case 30: { 
        result = (LoaderComposeBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_iso_engagement,
            null, false, DataBindingUtil.getDefaultComponent());
        break;
      }
      case 31: { 
        // args are the inflater, parent and attach flag; a null parent is passed through as given.
        result = (LoaderComposeBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_iso_engagement,
            (ViewGroup) args[1], (boolean) args[2], DataBindingUtil.getDefaultComponent());
        break;
      }
      default:
        return null;
    }

    return result;
  }

}
