/*
 * Abstract data-binding holder for the inbox_item layout, keeping seven view references and one
 * bindable InboxItemViewModel. StatusCardBinding extends it and supplies setModel. Static inflate
 * and bind calls pass a code to dispatch, whose remainder modulo a value that depends on
 * RandomSource3 selects binding, parentless inflation or inflation into a parent; no matching case
 * returns null. getModel reads the model through dispatchField, and uJ exposes that lookup so that
 * key 24 is answered here before reaching the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.textview.MaterialTextView;

import app.inbox.ui.InboxItemViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class FragmentStatusBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final MaterialTextView actionText;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ComposeView previewCompose;

  @androidx.annotation.NonNull
  public final MaterialTextView statusText;

  @androidx.annotation.NonNull
  public final MaterialTextView subtitleText;

  @androidx.annotation.NonNull
  public final MaterialTextView titleText;

  @androidx.annotation.NonNull
  public final MaterialTextView valueText;

  @androidx.databinding.Bindable
  public InboxItemViewModel model;

  /**
   * The constructor's view order differs from the field order. StatusCardBinding fills these
   * parameters from binding indices 5, 7, 2, 6, 1, 4 and 3, in that order.
   */
  public FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionText, View divider, MaterialTextView statusText,
      ComposeView previewCompose, MaterialTextView subtitleText, MaterialTextView titleText,
      MaterialTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.divider = divider;
    this.statusText = statusText;
    this.previewCompose = previewCompose;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setModel(@androidx.annotation.Nullable InboxItemViewModel model);

  @androidx.annotation.Nullable
  public InboxItemViewModel getModel() {
    return (InboxItemViewModel) dispatchField(355286);
  }

  @androidx.annotation.NonNull
  public static FragmentStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (FragmentStatusBinding) dispatch(570319, inflater);
  }

  @androidx.annotation.NonNull
  public static FragmentStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentStatusBinding) dispatch(589018, inflater, parent, attachToParent);
  }

  public static FragmentStatusBinding bind(@androidx.annotation.NonNull View view) {
    return (FragmentStatusBinding) dispatch(729251, view);
  }

  private Object dispatchField(int method, Object... data) {
    // Reduces the code once and passes the remainder, not the original code, to super.uJ for any
    // key other than 24.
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
    // Case 29 binds an existing view, case 30 inflates detached, and case 31 inflates into
    // args[1], attaching according to args[2]. Every path uses the default binding component.
    int key = method % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 29:
        View view = (View) args[0];
        result = (FragmentStatusBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                R.layout.inbox_item);
        break;
      case 30:
        result = (FragmentStatusBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.inbox_item,
                null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
      case 31:
        result = (FragmentStatusBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.inbox_item,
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
