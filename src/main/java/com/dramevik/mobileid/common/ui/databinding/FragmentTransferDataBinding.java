/*
 * Declares the data-binding surface for the transfer-progress layout: four view fields set by the
 * constructor, a bindable view-model field, and static factories that inflate or bind the layout
 * through ViewDataBinding with the default binding component. Storing the model and scheduling a
 * rebind is left to the subclass's setViewModel, while getViewModel only reads mViewModel back. uJ
 * returns mViewModel for one reduced key and null for any other.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.common.ui.R;

import app.loader.RandomSource3;

import transfer.TransferProgressViewModel;

public abstract class FragmentTransferDataBinding extends ViewDataBinding {
  @NonNull public final Guideline guideline;

  @NonNull public final TextView titleView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView subtitleView;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel and uJ read it directly.
   */
  @Bindable public TransferProgressViewModel mViewModel;

  public FragmentTransferDataBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Guideline guideline,
      TextView titleView,
      ProgressBar progressBar,
      TextView subtitleView) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable TransferProgressViewModel viewModel);

  @Nullable
  public TransferProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransferDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root comes back detached from any view
    // group.
    return (FragmentTransferDataBinding)
        ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_transfer_data,
            null,
            false,
            DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentTransferDataBinding)
        ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_transfer_data,
            root,
            attachToRoot,
            DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps views that were already inflated instead of creating new ones.
   */
  public static FragmentTransferDataBinding bind(@NonNull View view) {
    return (FragmentTransferDataBinding)
        ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transfer_data);
  }

  // Keyed dispatch; the key is reduced by a modulus known only at runtime.
  
  public Object uJ(int i, Object... os) {
    // The remainder is taken on each call and compared with 24; for a negative i it is zero or
    // less, so the result is null.
    int key = i % (0xebdd660 ^ RandomSource3.seed());
    switch (key) {
      case 24:
        return mViewModel;
      default:
        return null;
    }
  }
}
