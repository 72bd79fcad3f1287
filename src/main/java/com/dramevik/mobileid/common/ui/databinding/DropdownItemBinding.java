package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramevik.mobileid.common.ui.R;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose layout root is itself the single TextView, so rootView is both root and
 * content.
 */
public final class DropdownItemBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  public DropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dropdown_item, null, false);
    // Never taken: the view is not attached to a parent here.
    if (0 != 0) {
      ((ViewGroup) null).addView(root);
    }
    // Inflation with no parent can only yield the layout root; a null here means the layout
    // resource is missing its root view.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a TextView; a different root type throws
    // ClassCastException.
    return new DropdownItemBinding((TextView) root);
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
