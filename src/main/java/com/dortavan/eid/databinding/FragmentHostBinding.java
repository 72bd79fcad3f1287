/*
 * Abstract data-binding class for the layout R.layout.activity_privacy, exposing its
 * FragmentContainerView. The two inflate overloads and bind each call createBinding with a fixed
 * index and their own arguments. createBinding uses the remainder of that index divided by a value
 * derived from RandomSource3.nextInt3() to choose between binding an existing view and inflating a
 * new one, with or without a parent. A remainder that matches no case yields null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class FragmentHostBinding extends androidx.databinding.O_2 {
  @androidx.annotation.NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @androidx.annotation.NonNull
  public static FragmentHostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (FragmentHostBinding) createBinding(579666, inflater);
  }

  @androidx.annotation.NonNull
  public static FragmentHostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHostBinding) createBinding(177660, inflater, root, attachToRoot);
  }

  public static FragmentHostBinding bind(@androidx.annotation.NonNull View view) {
    return (FragmentHostBinding) createBinding(121562, view);
  }

  // Binds or inflates the layout, selected by the encoded index.
  public static Object createBinding(int i, Object... objArr) {
    // Case 25 expects a View in objArr[0]. Cases 28 and 29 expect a LayoutInflater first, and case
    // 29 also needs a ViewGroup parent and a Boolean attach flag at positions 1 and 2.
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 25: {
        View view = (View) objArr[0];
        return (FragmentHostBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy);
      }
      case 28: {
        // Inflates without a parent and without attaching, matching the one-argument inflate.
        return (FragmentHostBinding) ViewDataBinding.inflateInternal((android.view.LayoutInflater) objArr[0], R.layout.activity_privacy, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      case 29: {
        return (FragmentHostBinding) ViewDataBinding.inflateInternal((android.view.LayoutInflater) objArr[0], R.layout.activity_privacy, (android.view.ViewGroup) objArr[1], (java.lang.Boolean) objArr[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object uJ(int i, Object... objArr) {
    // Adds nothing of its own and forwards every index to the superclass.
    return super.uJ(i, objArr);
  }
}
