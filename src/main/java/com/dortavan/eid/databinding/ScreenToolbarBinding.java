/*
 * Abstract binding for the dialog_error layout. It keeps references to the root layout, icon,
 * title, message, two buttons, toolbar and container, plus a bindable ErrorDialogViewModel whose
 * setter a subclass must supply. Instances come from inflate, inflateWithParent or bind, all using
 * the default binding component, and createBinding and uJ reach the same members by a reduced
 * index.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.errors.ErrorDialogViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class ScreenToolbarBinding extends androidx.databinding.O_2 {

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout container;

  /**
   * Only a subclass setter writes this; getModel and uJ case 24 read it.
   */
  @Bindable
  public ErrorDialogViewModel model;

  /**
   * The parameter named root is stored in content, not in a field named root; the order of the
   * eight view parameters decides which view lands in each field.
   */
  public ScreenToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, MaterialTextView title,
      MaterialButton positiveButton, MaterialButton negativeButton, MaterialTextView message,
      MaterialToolbar toolbar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = root;
    this.icon = icon;
    this.title = title;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.message = message;
    this.toolbar = toolbar;
    this.container = container;
  }

  public abstract void setModel(@Nullable ErrorDialogViewModel model);

  @Nullable
  public ErrorDialogViewModel getModel() {
    return model;
  }

  @NonNull
  public static ScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return (ScreenToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenToolbarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the inflated root.
    return (ScreenToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_error, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public static ScreenToolbarBinding bind(@NonNull View view) {
    return (ScreenToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_error);
  }

  // Index-based entry to the factory methods; the index is reduced by a key known only at runtime.
  public static Object createBinding(int i, Object... os) {
    // Index 31 needs three arguments with a non-null Boolean third; fewer arguments throw
    // ArrayIndexOutOfBoundsException.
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
      // Returns the field rather than calling getModel(), so a subclass override of getModel is
      // bypassed here.
      case 24:
        return model;
      default:
        return super.uJ(index, os);
    }
  }
}
