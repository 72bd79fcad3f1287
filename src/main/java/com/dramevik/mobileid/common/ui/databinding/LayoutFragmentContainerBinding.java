/*
 * Inflates a layout whose root is a FragmentContainerView and exposes that view as both rootView
 * and fragmentContainer, so after inflate the two fields hold the same object. getRoot hands back
 * rootView, and uJ returns it for one reduced key and null for any other.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

import com.dramevik.mobileid.common.ui.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutFragmentContainerBinding implements ViewBinding {
  @NonNull public final FragmentContainerView rootView;

  @NonNull public final FragmentContainerView fragmentContainer;

  public LayoutFragmentContainerBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the layout are not applied until
    // it is added to a view group.
    View root = inflater.inflate(R.layout.layout_fragment_container, null, false);
    // Never taken: the view is not attached to a parent here.
    if (0 != 0) {
      ((ViewGroup) null).addView(root);
    }

      if (root == null) {
          throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the layout's root is another view type.
      FragmentContainerView fragmentContainer = (FragmentContainerView) root;

      return new LayoutFragmentContainerBinding(fragmentContainer, fragmentContainer);
  }

  // Keyed dispatch; the key is reduced by a modulus known only at runtime.
  
  public Object uJ(int i, Object... os) {
    // A negative i gives a remainder of zero or less and so returns null.
    switch (i % (0xebdd660 ^ RandomSource3.seed())) {
      case 5315:
        return rootView;
      default:
        return null;
    }
  }
}
