/*
 * Abstract data-binding holder for the inbox_load_state_item layout. It holds a container, a
 * progress bar and a button, and has no bindable variables. Inflate and bind calls route a code
 * through the static dispatch, which runs the case matching the code's remainder modulo a value
 * that depends on RandomSource3 and returns null otherwise. uJ adds no keys of its own and passes
 * every call straight to the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class ProgressButtonBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final MaterialButton actionButton;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  /**
   * Only stores the three views. The other arguments go unchanged to the superclass.
   */
  public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar progressBar, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
  }

  @androidx.annotation.NonNull
  public static ProgressButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (ProgressButtonBinding) dispatch(747948, inflater);
  }

  @androidx.annotation.NonNull
  public static ProgressButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return (ProgressButtonBinding) dispatch(93519, inflater, parent, attachToParent);
  }

  public static ProgressButtonBinding bind(@androidx.annotation.NonNull View view) {
    return (ProgressButtonBinding) dispatch(345938, view);
  }

  public static Object dispatch(int method, Object... args) {
    Object result = null;
    // Case 25 binds an existing view, case 28 inflates detached, and case 29 inflates into
    // args[1], with args[2] choosing attachment. Remainders 26 and 27 match nothing and return
    // null.
    switch (method % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 25:
        View view = (View) args[0];
        result = (ProgressButtonBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                R.layout.inbox_load_state_item);
        break;
      case 28:
        result = (ProgressButtonBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.inbox_load_state_item,
                null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
      case 29:
        result = (ProgressButtonBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.inbox_load_state_item,
                (ViewGroup) args[1], (boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    return result;
  }

  @Override
  public Object uJ(int method, Object... data) {
    // Unlike the other bindings in this package, the code is forwarded as given, without being
    // reduced first.
    return super.uJ(method, data);
  }
}
