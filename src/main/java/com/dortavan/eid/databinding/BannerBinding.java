/*
 * Binds the view_banner layout to a BannerViewModel through the data binding library, and exposes
 * the layout's Banner view as a final field. The static bind and inflate methods pass the default
 * binding component to ViewDataBinding and cast the result, and a concrete subclass supplies
 * setData.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.mainactivity.banner.Banner;

import banner.BannerViewModel;
import com.dortavan.eid.R;

public abstract class BannerBinding extends androidx.databinding.O_2 {
  @Bindable
  public BannerViewModel data;

  @NonNull
  public final Banner banner;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = pager;
  }

  /**
   * Binds a view already inflated from view_banner. The cast throws ClassCastException if the
   * library returns a binding of another class for it.
   */
  public static BannerBinding bind(@NonNull View view) {
    return (BannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.view_banner);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return (BannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_banner, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_banner, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BannerViewModel getData() {
    return data;
  }

  /**
   * Only declared here, so the subclass decides how the value reaches the data field and how the
   * views are refreshed.
   */
  public abstract void setData(@Nullable BannerViewModel data);
}
