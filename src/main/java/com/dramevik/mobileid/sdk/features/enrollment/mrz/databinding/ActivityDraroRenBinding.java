/*
 * Abstract binding for the activity_mrz_enrollment layout. It holds the layout's single
 * FragmentContainerView and has no binding variables. The static inflate and bind overloads pass
 * selectors to the static dispatch, which uses DataBindingUtil's default component and casts the
 * result to this type. uJ returns null for every selector.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public abstract class ActivityDraroRenBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityDraroRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from binding slot 1 by ActivityDraroRenBindingImpl.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityDraroRenBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityDraroRenBinding)dispatch(476827, inflater);
  }

  @NonNull
  public static ActivityDraroRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (ActivityDraroRenBinding)dispatch(420734, inflater, root, attachToRoot);
  }

  public static ActivityDraroRenBinding bind(@NonNull View view) {
    return (ActivityDraroRenBinding)dispatch(486173, view);
  }

  // Binds or inflates the layout with the default component; unknown selectors give null.
  public static Object dispatch(int selector, Object... args) {
    ActivityDraroRenBinding result;

    switch (selector % (RandomSource3.nextInt3() ^ 0xEBDD660)) {
      case 25: {
        View view = (View) args[0];
        // Binds a view that is already inflated from activity_mrz_enrollment.
        result = (ActivityDraroRenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.activity_mrz_enrollment);
        break;
      }
      case 28: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated tree is not attached.
        result = (ActivityDraroRenBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_mrz_enrollment, null, false, bindingComponent);
        break;
      }
      case 29: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        result = (ActivityDraroRenBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_mrz_enrollment, root, attachToRoot, bindingComponent);
        break;
      }
      default: {
        return null;
      }
    }

    return result;
  }

  
  /**
   * Overridden by ActivityDraroRenBindingImpl, whose unmatched keys end up here and return null.
   */
  public Object uJ(int selector, Object... args) {
    return null;
  }
}
