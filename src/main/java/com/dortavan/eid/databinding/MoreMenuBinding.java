/*
 * Binds the fragment_more layout to a MainMoreViewModel held in mMoreData, and exposes the title
 * TextView and a RecyclerView as final fields. bind and inflate pass the default binding component
 * to ViewDataBinding and cast the result. setMoreData is implemented by a subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.ui.main.more.MainMoreViewModel;
import com.dortavan.eid.R;

public abstract class MoreMenuBinding extends androidx.databinding.O_2 {
  @Bindable
  public MainMoreViewModel mMoreData;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView selectFile;

  /**
   * selectFile holds the RecyclerView passed as the last argument.
   */
  public MoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView selectFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectFile = selectFile;
  }

  public static MoreMenuBinding bind(@NonNull View view) {
    return (MoreMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_more);
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return (MoreMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. In that case attachToRoot has nothing to attach to, and the result is the
   * same detached layout as the single-argument inflate.
   */
  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (MoreMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MainMoreViewModel getMoreData() {
    return mMoreData;
  }

  /**
   * getMoreData returns mMoreData, so it reflects a value passed here only if the implementation
   * assigns that field.
   */
  public abstract void setMoreData(@Nullable MainMoreViewModel moreData);
}
