/*
 * Binds the dialog_manage_credentials layout to a DocumentsViewModel and exposes its RecyclerView,
 * TextView and MaterialToolbar. The static bind and inflate methods pass the default component to
 * ViewDataBinding and cast the result, and setData is left to a concrete subclass.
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

import com.google.android.material.appbar.MaterialToolbar;

import app.documents.listeners.DocumentsViewModel;
import com.dortavan.eid.R;

public abstract class ListToolbarBinding extends androidx.databinding.O_2 {
  @Bindable
  public DocumentsViewModel mData;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar messageView;

  /**
   * messageView holds the MaterialToolbar and pager holds the RecyclerView, stored in the order
   * the constructor receives them.
   */
  public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pager, TextView textView, MaterialToolbar messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.textView = textView;
    this.messageView = messageView;
  }

  /**
   * Expects a view inflated from dialog_manage_credentials. A binding of another class makes the
   * cast throw ClassCastException.
   */
  public static ListToolbarBinding bind(@NonNull View view) {
    return (ListToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_manage_credentials);
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return (ListToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manage_credentials, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ListToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manage_credentials, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DocumentsViewModel getData() {
    return mData;
  }

  /**
   * getData reads mData, so a value passed here shows up there only if the implementation assigns
   * mData.
   */
  public abstract void setData(@Nullable DocumentsViewModel data);
}
