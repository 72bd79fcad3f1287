/*
 * Declares the binding for the option action bar layout: the constructor stores a back button, a
 * close button and a title text view, and mTitle holds the bindable title string. The inflate and
 * bind methods delegate to ViewDataBinding with the default component and cast to this abstract
 * type, so callers receive the subclass the data-binding mapper creates for this layout. setTitle
 * is abstract, while getTitle and uJ both read mTitle.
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

public abstract class LayoutOptionActionBarBinding extends ViewDataBinding {
  @NonNull public final AppCompatImageButton backButton;

  @NonNull public final AppCompatImageButton closeButton;

  @NonNull public final MaterialTextView titleView;

  /**
   * Stays null until a subclass assigns it in setTitle; readers get the raw value.
   */
  @Bindable public String mTitle;

  public LayoutOptionActionBarBinding(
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

  /**
   * Implementations carry the title into the view; this class never writes titleView.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutOptionActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned bar is not in any view group.
    return (LayoutOptionActionBarBinding)
        ViewDataBinding.inflateInternal(
            inflater,
            R.layout.layout_option_action_bar,
            null,
            false,
            DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOptionActionBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When given, root supplies layout parameters, and attachToRoot true also adds the bar to it.
    return (LayoutOptionActionBarBinding)
        ViewDataBinding.inflateInternal(
            inflater,
            R.layout.layout_option_action_bar,
            root,
            attachToRoot,
            DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOptionActionBarBinding bind(@NonNull View view) {
    // Wraps existing views under the option bar's layout id instead of inflating new ones.
    return (LayoutOptionActionBarBinding)
        ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.layout_option_action_bar);
  }

  // Keyed dispatch; the key is reduced by a modulus known only at runtime.
  
  public Object uJ(int i, Object... os) {
    // Only a reduced key of 24 yields mTitle; for a negative i the remainder is zero or less, so
    // null is returned.
    int key = i % (0xebdd660 ^ RandomSource3.seed());
    switch (key) {
      case 24:
        return mTitle;
      default:
        return null;
    }
  }
}
