/*
 * Wraps the inflated scan layout, whose root is a ConstraintLayout, as a ViewBinding. Both the
 * static inflate and getRoot switch on a code reduced modulo 0xebdd660 XOR DispatchKey.value(),
 * and the only instance case returns the root view.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import com.dramevik.mobileid.realid.R;
import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;

public final class RealIdScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RealIdScanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  private Object dispatchInstance(int code, Object... args) {
    // Any remainder other than 5315 returns null.
    switch (code % (0xebdd660 ^ DispatchKey.value())) {
      case 5315:
        return rootView;
      default:
        return null;
    }
  }

  @NonNull
  public static RealIdScanBinding inflate(@NonNull LayoutInflater inflater) {
    return (RealIdScanBinding) dispatchStatic(224378, inflater);
  }

  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (0xebdd660 ^ DispatchKey.value())) {
      case 2: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = null;
        boolean attachToRoot = false;
        // With root null and attachToRoot false, the view is never added to a parent, so the
        // caller must attach it.
        View rootView = inflater.inflate(R.layout.fragment_real_id_scan, root, false);
        if (attachToRoot) {
          root.addView(rootView);
        }
        // Fails with the field name rather than building a binding around a null root.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }
        return new RealIdScanBinding((ConstraintLayout) rootView);
      }
      default:
        return null;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) dispatchInstance(538208);
  }

  public Object uJ(int code, Object... args) {
    return dispatchInstance(code, args);
  }
}
