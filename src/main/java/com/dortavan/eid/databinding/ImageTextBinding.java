/*
 * Abstract data-binding holder for the card_view_button_item layout. It pairs an ImageView and a
 * MaterialTextView with one bindable CardViewButtonModel whose setter is left abstract. Inflate
 * and bind calls hand a code to the static dispatch, which picks a case from the code's remainder
 * modulo a value that depends on RandomSource3 and returns null when none matches. getModel and uJ
 * both go through dispatchField, which answers key 24 from the model field and forwards every
 * other key to the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import zendezo.CardViewButtonModel;
import com.dortavan.eid.R;

public abstract class ImageTextBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final MaterialTextView descriptionText;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.databinding.Bindable
  public CardViewButtonModel model;

  /**
   * The image view comes first and the text view second, the reverse of the field declarations, so
   * callers must keep that order.
   */
  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
  }

  public abstract void setModel(@androidx.annotation.Nullable CardViewButtonModel model);

  @androidx.annotation.Nullable
  public CardViewButtonModel getModel() {
    return (CardViewButtonModel) dispatchField(46769);
  }

  @androidx.annotation.NonNull
  public static ImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (ImageTextBinding) dispatch(635762, inflater);
  }

  @androidx.annotation.NonNull
  public static ImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return (ImageTextBinding) dispatch(252454, inflater, parent, attachToParent);
  }

  public static ImageTextBinding bind(@androidx.annotation.NonNull View view) {
    return (ImageTextBinding) dispatch(869486, view);
  }

  private Object dispatchField(int method, Object... data) {
    // Only remainder 24 reads the model. Other remainders go to super.uJ already reduced.
    int key = method % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 24:
        return model;
      default:
        return super.uJ(key, data);
    }
  }

  public static Object dispatch(int method, Object... args) {
    Object result = null;
    // Cases 29, 30 and 31 cover binding, detached inflation and inflation into args[1], with
    // args[2] deciding attachment. An argument of the wrong type fails at the casts.
    switch (method % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 29:
        View view = (View) args[0];
        result = (ImageTextBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_button_item);
        break;
      case 30:
        result = (ImageTextBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.card_view_button_item, null,
                false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
      case 31:
        result = (ImageTextBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.card_view_button_item,
                (ViewGroup) args[1], (boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    return result;
  }

  @Override
  public Object uJ(int method, Object... data) {
    return dispatchField(method, data);
  }
}
