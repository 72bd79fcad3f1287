package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import shareid.informationdialog.ShareIdViewModel;

/**
 * The share-ID dialog's binding (dialog_share_id, as DataBinderMapperImpl builds it): its layout binds no
 * view, so the binding only holds the dialog's view model.
 */
public class DialogShareIdBinding extends SimpleItemBinding {

  public DialogShareIdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  @Override
  public void setViewModel(@Nullable ShareIdViewModel viewModel) {
    this.model = viewModel;
    j(com.dramevik.mobileid.BR.model);
  }

  @Override
  public boolean o2(int variableId, @Nullable Object value) {
    if (variableId == com.dramevik.mobileid.BR.model) {
      setViewModel((ShareIdViewModel) value);
      return true;
    }
    return false;
  }
}
