/*
 * Binds the activity_all_credentials_added_info layout to a NavigationViewModel and keeps final
 * references to its subtitle, icon, title and action button views. bind and both inflate overloads
 * pass the default binding component to ViewDataBinding and cast the returned binding. A concrete
 * subclass implements setData.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.biometric.ui2.NavigationViewModel;
import com.dortavan.eid.R;

public abstract class IconTextBinding extends androidx.databinding.O_2 {
  @Bindable
  public NavigationViewModel mData;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The four views are stored as given, in this parameter order, so a subclass must pass them in
   * the same order or the fields point at the wrong views.
   */
  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView subtitleView, ImageView iconView, MaterialTextView titleView,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  public static IconTextBinding bind(@NonNull View view) {
    return (IconTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_all_credentials_added_info);
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_credentials_added_info, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. With a null root it is created
   * detached, as in the single-argument overload.
   */
  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_credentials_added_info, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NavigationViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable NavigationViewModel data);
}
