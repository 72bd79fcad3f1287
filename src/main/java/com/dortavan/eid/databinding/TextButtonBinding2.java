/*
 * Abstract binding for the fragment_iso_success layout with a label, a button and a bindable
 * IsoSuccessViewModel. A subclass implements setModel, and the static methods inflate or bind the
 * layout through the default binding component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.consent.IsoSuccessViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class TextButtonBinding2 extends androidx.databinding.O_2 {

  @NonNull
  public final TextView label;

  @NonNull
  public final Button button;

  /**
   * Written only through a subclass's setModel; read back by getModel and uJ case 24.
   */
  @Bindable
  public IsoSuccessViewModel model;

  public TextButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, Button button) {
    // The superclass constructor runs first; the two views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.button = button;
  }

  public abstract void setModel(@Nullable IsoSuccessViewModel model);

  @Nullable
  public IsoSuccessViewModel getModel() {
    return model;
  }

  @NonNull
  public static TextButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (TextButtonBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iso_success, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextButtonBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TextButtonBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_iso_success, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component, as the inflate methods do, so all three paths create bindings the
   * same way.
   */
  public static TextButtonBinding2 bind(@NonNull View view) {
    return (TextButtonBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_iso_success);
  }

  // Index-based entry to the factory methods; the index is reduced by a key known only at runtime.
  public static Object createBinding(int i, Object... os) {
    // Any index other than 29, 30 or 31 yields null, so callers must check the result.
    switch (i % (0xebdd660 ^ RandomSource3.seed())) {
      case 29:
        return bind((View) os[0]);
      case 30:
        return inflate((LayoutInflater) os[0]);
      case 31:
        return inflateWithParent((LayoutInflater) os[0], (ViewGroup) os[1], (Boolean) os[2]);
      default:
        return null;
    }
  }

  @Override
  public Object uJ(int i, Object... os) {
    int index = i % (0xebdd660 ^ RandomSource3.seed());
    switch (index) {
      case 24:
        return model;
      default:
        // Unmatched indexes reach the superclass already reduced.
        return super.uJ(index, os);
    }
  }
}
