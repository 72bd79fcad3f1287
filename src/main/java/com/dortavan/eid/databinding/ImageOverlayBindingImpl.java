/*
 * Fills share_credential_item from a CredentialViewModel. setModel and invalidateAll set bits in
 * dirtyFlags and request a rebind; executeBindings copies and clears them under the lock, then
 * sets the image to the model's icon and the label to its title. The click listener on the root
 * layout is attached only on a full rebind, and a click calls clear on the current model when one
 * is set.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.documents.listeners.CredentialViewModel;
import app.loader.RandomSource3;

public class ImageOverlayBindingImpl extends ImageOverlayBinding implements callback.ClickListener.ClickHandler {

  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView label;
  @Nullable
  public final callback.ClickListener clickHandler;
  public long dirtyFlags = -1L;
  public ImageOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots and no extra id table: slot 0 is the root layout, 1 the image, 2 the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ImageOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
      (ImageView) bindings[1]);
    this.image.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);
    // The parameter root, not the field, receives the binding tag.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);
    // listeners
    clickHandler = new callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 is what makes executeBindings attach the click listener, so the constructor's
      // call here is needed for clicks to work.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingVariable) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 25 is the only one accepted; other ids return false without touching the model.
    if (25 == variableId) {
        setModel(((CredentialViewModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CredentialViewModel Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 25 before the rebind is requested.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    boolean modelJavaLangObjectNull = false;
    Drawable modelIcon = null;

    CredentialViewModel model = this.model;

    // A null model leaves title and icon null, so the label text and image drawable are cleared
    // rather than kept from the previous model.
    if ((dirtyFlags & 0x3L) != 0) {



      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        // read model.title
        modelTitle = model.getTitle();
        // read model.icon
        modelIcon = model.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.image.setImageDrawable(modelIcon);
      TextViewBindingAdapter.setText(this.label, modelTitle);
    }
    // Only a full invalidation sets 0x2; setModel alone sets 0x1, so changing the model keeps the
    // listener attached earlier.
    if ((dirtyFlags & 0x2L) != 0) {

      this.root.setOnClickListener(clickHandler);
    }
  }
  // callback impls
  @Override
  public final void internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
    CredentialViewModel model = this.model;
    // model != null
    boolean modelJavaLangObjectNull = false;

    // A null model makes the click a no-op; the click id and view are not used.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.clear();
    }
  }

  @Override
  public Object uJ(int i, Object... os) {
    int index = i % (0xebdd660 ^ RandomSource3.seed());
    switch (index) {
      case 3:
        executeBindings();
        return null;
      case 9:
        return hasPendingBindings();
      case 11:
        invalidateAll();
        return null;
      case 12:
        return onFieldChange((Integer) os[0], os[1], (Integer) os[2]);
      case 16:
        return setVariable((Integer) os[0], os[1]);
      case 25:
        setModel((CredentialViewModel) os[0]);
        return null;
      case 2044:
        internalCallbackOnClick((Integer) os[0], (View) os[1]);
        return null;
      default:
        // Unmatched indexes go up already reduced; a negative i stays negative after % and matches
        // no case here.
        return super.uJ(index, os);
    }
  }
}
