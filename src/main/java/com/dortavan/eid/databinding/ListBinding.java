/*
 * Abstract data-binding class for R.layout.list, holding its RecyclerView and a bindable
 * ShareIdDocumentSelectionViewModel. The inflate and bind methods pass fixed indices to
 * createBinding. There, the remainder of the index divided by a value derived from
 * RandomSource3.nextInt3() picks bind, plain inflate, or inflate into a parent. getListModel and
 * uJ both read through getBindableValue, so they share one dispatch. setListModel is abstract, so
 * a concrete subclass decides how the model is stored.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import error.dialog.ShareIdDocumentSelectionViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class ListBinding extends androidx.databinding.O_2 {
  @androidx.annotation.NonNull
  public final RecyclerView list;

  /**
   * Null until assigned; getListModel reads it back through getBindableValue.
   */
  @androidx.databinding.Bindable
  public ShareIdDocumentSelectionViewModel listModel;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setListModel(
      @androidx.annotation.Nullable ShareIdDocumentSelectionViewModel listModel);

  @androidx.annotation.Nullable
  public ShareIdDocumentSelectionViewModel getListModel() {
    return (ShareIdDocumentSelectionViewModel) getBindableValue(112212);
  }

  @androidx.annotation.NonNull
  public static ListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (ListBinding) createBinding(869487, inflater);
  }

  @androidx.annotation.NonNull
  public static ListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return (ListBinding) createBinding(710555, inflater, root, attachToRoot);
  }

  public static ListBinding bind(@androidx.annotation.NonNull View view) {
    return (ListBinding) createBinding(336593, view);
  }

  // Binds or inflates the layout, selected by the encoded index.
  public static Object createBinding(int i, Object... objArr) {
    // The arguments must suit the case: a View for 29, a LayoutInflater for 30, and a
    // LayoutInflater, ViewGroup and Boolean for 31.
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 29: {
        View view = (View) objArr[0];
        return (ListBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.list);
      }
      case 30: {
        return (ListBinding) ViewDataBinding.inflateInternal((android.view.LayoutInflater) objArr[0], R.layout.list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      case 31: {
        return (ListBinding) ViewDataBinding.inflateInternal((android.view.LayoutInflater) objArr[0], R.layout.list, (android.view.ViewGroup) objArr[1], (java.lang.Boolean) objArr[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      default: {
        return null;
      }
    }
  }

  // Returns the bindable variable selected by the encoded index.
  private Object getBindableValue(int i, Object... objArr) {
    // The remainder is computed once. When it is not 24, that reduced value, not the original i,
    // is what the superclass receives.
    int i1 = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (i1) {
      case 24: {
        return this.listModel;
      }
      default: {
        return super.uJ(i1, objArr);
      }
    }
  }

  @Override
  public Object uJ(int i, Object... objArr) {
    // Routing the superclass entry point through getBindableValue lets uJ callers reach listModel
    // as well as anything the superclass handles.
    return getBindableValue(i, objArr);
  }
}
