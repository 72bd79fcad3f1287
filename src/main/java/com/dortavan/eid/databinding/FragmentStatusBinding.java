package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.textview.MaterialTextView;

import app.inbox.ui.InboxItemViewModel;
import app.loader.RandomSource3;

public abstract class FragmentStatusBinding extends androidx.databinding.O_2 {

  @k.O_2
  public final MaterialTextView actionText;

  @k.O_2
  public final View divider;

  @k.O_2
  public final ComposeView previewCompose;

  @k.O_2
  public final MaterialTextView statusText;

  @k.O_2
  public final MaterialTextView subtitleText;

  @k.O_2
  public final MaterialTextView titleText;

  @k.O_2
  public final MaterialTextView valueText;

  @androidx.databinding.c_2
  public InboxItemViewModel model;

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

  public abstract void setModel(@k.Q_2 InboxItemViewModel model);

  @k.Q_2
  public InboxItemViewModel getModel() {
    return (InboxItemViewModel) dispatchField(355286);
  }

  @k.O_2
  public static FragmentStatusBinding inflate(@k.O_2 LayoutInflater inflater) {
    return (FragmentStatusBinding) dispatch(570319, inflater);
  }

  @k.O_2
  public static FragmentStatusBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    return (FragmentStatusBinding) dispatch(589018, inflater, parent, attachToParent);
  }

  public static FragmentStatusBinding bind(@k.O_2 View view) {
    return (FragmentStatusBinding) dispatch(729251, view);
  }

  private Object dispatchField(int method, Object... data) {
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
    int key = method % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 29:
        View view = (View) args[0];
        result = (FragmentStatusBinding) androidx.databinding.O_2.t(androidx.databinding.n_2.i(), view,
                2131493079);
        break;
      case 30:
        result = (FragmentStatusBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], 2131493079,
                null, false, androidx.databinding.n_2.i());
        break;
      case 31:
        result = (FragmentStatusBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], 2131493079,
                (ViewGroup) args[1], (boolean) args[2], androidx.databinding.n_2.i());
        break;
    }
    return result;
  }

  @Override
  public Object uJ(int method, Object... data) {
    return dispatchField(method, data);
  }
}
