/*
 * Abstract base binding for the MRZ capture layout. It holds the three views found in
 * activity_capture_mrz and the bindable CaptureMrzViewModel. The static inflate and bind overloads
 * pass selectors to the static dispatch, which inflates or binds R.layout.activity_capture_mrz
 * with DataBindingUtil's default component and casts the result to this type.
 * ActivityCaptureMrzBindingImpl supplies setViewModel. getViewModel and uJ go through the private
 * dispatch2, whose only case returns the viewModel field.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

import app.loader.RandomSource3;

import app.mrz.CaptureMrzViewModel;

public abstract class ActivityCaptureMrzBinding extends O_2 {
  /**
   * Null until a view model is assigned through setViewModel in the subclass.
   */
  @Bindable
  public CaptureMrzViewModel viewModel;

  @NonNull
  public final MorphoSurfaceView surfaceView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final ImageView imageView;

  public ActivityCaptureMrzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MorphoSurfaceView surfaceView, MaterialTextView textView, ImageView imageView) {
    // _localFieldCount is the number of observable slots the binding tracks; the subclass passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.textView = textView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable CaptureMrzViewModel viewModel);

  @Nullable
  public CaptureMrzViewModel getViewModel() {
    // Returns the field as it is, so the result is null before setViewModel and also when the
    // reduced key has no case.
    return (CaptureMrzViewModel)dispatch2(589011);
  }

  @NonNull
  public static ActivityCaptureMrzBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityCaptureMrzBinding)dispatch(598366, inflater);
  }

  @NonNull
  public static ActivityCaptureMrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root is
    // used only for layout parameters.
    return (ActivityCaptureMrzBinding)dispatch(149615, inflater, root, attachToRoot);
  }

  public static ActivityCaptureMrzBinding bind(@NonNull View view) {
    return (ActivityCaptureMrzBinding)dispatch(794694, view);
  }

  // Binds or inflates the layout with the default component; unknown selectors give null.
  public static Object dispatch(int selector, Object... args) {
    ActivityCaptureMrzBinding result;

    switch (selector % (RandomSource3.nextInt3() ^ 0xEBDD660)) {
      case 29: {
        View view = (View) args[0];
        // Binds a view that is already inflated instead of inflating a new one.
        result = (ActivityCaptureMrzBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.activity_capture_mrz);
        break;
      }
      case 30: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated tree is not attached anywhere.
        result = (ActivityCaptureMrzBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture_mrz,
            null, false, bindingComponent);
        break;
      }
      case 31: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        result = (ActivityCaptureMrzBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture_mrz,
            root, attachToRoot, bindingComponent);
        break;
      }
      default: {
        return null;
      }
    }

    return result;
  }

  /**
   * Its single case returns viewModel, and every other key gives null. The subclass reaches this
   * method through uJ when its own switch has no match.
   */
  private Object dispatch2(int selector, Object... args) {
    int key = selector % (RandomSource3.nextInt3() ^ 0xEBDD660);

    switch (key) {
      case 24: {
        return viewModel;
      }
      default: {
        return null;
      }
    }
  }

  
  /**
   * Overridden in ActivityCaptureMrzBindingImpl, whose default branch calls back into this method.
   */
  public Object uJ(int selector, Object... args) {
    return dispatch2(selector, args);
  }
}
