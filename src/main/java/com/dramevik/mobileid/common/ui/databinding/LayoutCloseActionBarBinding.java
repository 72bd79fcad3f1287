/*
 * Declares the binding for a close-style action bar: back and close image buttons and a
 * MaterialTextView title set by the constructor, plus a bindable title string. The static inflate
 * and bind methods go through ViewDataBinding with the default component and cast the result to
 * this type. setTitle is left to a subclass, getTitle returns mTitle as stored, and uJ returns
 * mTitle for one reduced key and null for others.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

import com.dramevik.mobileid.common.ui.R;

public abstract class LayoutCloseActionBarBinding extends ViewDataBinding {
  @NonNull public final AppCompatImageButton backButton;

  @NonNull public final AppCompatImageButton closeButton;

  @NonNull public final MaterialTextView titleView;

  /**
   * Null until a subclass's setTitle assigns it; read directly with no default.
   */
  @Bindable public String mTitle;

  public LayoutCloseActionBarBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatImageButton backButton,
      AppCompatImageButton closeButton,
      MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated bar comes back detached from any parent.
    return (LayoutCloseActionBarBinding)
        ViewDataBinding.inflateInternal(
            inflater,
            R.layout.layout_close_action_bar,
            null,
            false,
            DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCloseActionBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the bar to it.
    return (LayoutCloseActionBarBinding)
        ViewDataBinding.inflateInternal(
            inflater,
            R.layout.layout_close_action_bar,
            root,
            attachToRoot,
            DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCloseActionBarBinding bind(@NonNull View view) {
    return (LayoutCloseActionBarBinding)
        ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.layout_close_action_bar);
  }

  // Keyed dispatch; the key is reduced by a modulus known only at runtime.
  
  public Object uJ(int i, Object... os) {
    // A negative i leaves a remainder of zero or less, which never equals 24, so the result is
    // null.
    int key = i % (0xebdd660 ^ RandomSource3.seed());
    switch (key) {
      case 24:
        return mTitle;
      default:
        return null;
    }
  }
}
