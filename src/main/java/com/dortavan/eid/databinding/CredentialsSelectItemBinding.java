/*
 * Abstract base for the credentials_select_item layout binding: it holds the views without
 * expressions and the bindable model, leaves setModel to the concrete class, and creates instances
 * through inflateInternal or bind with the default binding component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.view.DocumentStatusView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.documents.listeners.CredentialViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class CredentialsSelectItemBinding extends androidx.databinding.O_2 {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final DocumentStatusView statusView;

  /**
   * Written by the subclass's setModel; getModel and uJ case 24 only read it.
   */
  @Bindable
  public CredentialViewModel model;

  /**
   * Only stores the view references after the superclass constructor; the caller decides which
   * binding slot goes into each parameter.
   */
  public CredentialsSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout container, LinearLayout details, View divider,
      AppCompatImageView statusIcon, DocumentStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.details = details;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.statusView = statusView;
  }

  public abstract void setModel(@Nullable CredentialViewModel model);

  @Nullable
  public CredentialViewModel getModel() {
    return model;
  }

  @NonNull
  public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return (CredentialsSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credentials_select_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CredentialsSelectItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (CredentialsSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.credentials_select_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from credentials_select_item, using the same default component
   * as the inflate methods.
   */
  public static CredentialsSelectItemBinding bind(@NonNull View view) {
    return (CredentialsSelectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.credentials_select_item);
  }

  // Index-based entry to the factory methods; the index is reduced by a key known only at runtime.
  public static Object createBinding(int i, Object... os) {
    // Index 31 unboxes os[2], so a null Boolean there throws NullPointerException. Any index other
    // than 29, 30 or 31 returns null instead of throwing.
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
      // Returns the model field directly, without calling getModel; other indexes go up the chain
      // already reduced.
      case 24:
        return model;
      default:
        return super.uJ(index, os);
    }
  }
}
