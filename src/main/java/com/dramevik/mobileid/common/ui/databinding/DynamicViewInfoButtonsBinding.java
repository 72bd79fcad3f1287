/*
 * Inflates a layout whose root is a LinearLayout and hands that one view back through two fields,
 * rootView and buttonLayout, which refer to the same object because inflate passes root for both.
 * getRoot returns rootView, and uJ returns rootView for one reduced key and null for any other.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dramevik.mobileid.common.ui.R;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

import androidx.viewbinding.ViewBinding;

public final class DynamicViewInfoButtonsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout buttonLayout;

  public DynamicViewInfoButtonsBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not added to any view
    // group.
    View root = inflater.inflate(R.layout.dynamic_view_info_buttons, null, false);
    // Never taken: the view is not attached to a parent here.
    if (0 != 0) {
      ((ViewGroup) null).addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout buttonLayout = (LinearLayout) root;

    return new DynamicViewInfoButtonsBinding((LinearLayout) root, buttonLayout);
  }

  // Keyed dispatch; the key is reduced by a modulus known only at runtime.
  
  public Object uJ(int i, Object... os) {
    switch (i % (0xebdd660 ^ RandomSource3.seed())) {
      case 5315:
        return rootView;
      default:
        return null;
    }
  }
}
