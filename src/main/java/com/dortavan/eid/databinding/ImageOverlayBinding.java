/*
 * Abstract binding for the share_credential_item layout, holding one ImageView and the bindable
 * CredentialViewModel. ImageOverlayBindingImpl supplies setModel and the bind logic, and the
 * static methods create it through the default binding component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.documents.listeners.CredentialViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class ImageOverlayBinding extends androidx.databinding.O_2 {

  @NonNull
  public final ImageView image;

  /**
   * Set by the subclass's setModel and read by getModel and uJ case 24.
   */
  @Bindable
  public CredentialViewModel model;

  public ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setModel(@Nullable CredentialViewModel model);

  @Nullable
  public CredentialViewModel getModel() {
    return model;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return (ImageOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_credential_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageOverlayBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (ImageOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_credential_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public static ImageOverlayBinding bind(@NonNull View view) {
    return (ImageOverlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_credential_item);
  }

  // Index-based entry to the factory methods; the index is reduced by a key known only at runtime.
  public static Object createBinding(int i, Object... os) {
    // 29 binds, 30 inflates, 31 inflates with a parent and needs a non-null Boolean in os[2], and
    // other indexes return null.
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
      // Returns the field directly; other indexes go to the superclass already reduced.
      case 24:
        return model;
      default:
        return super.uJ(index, os);
    }
  }
}
