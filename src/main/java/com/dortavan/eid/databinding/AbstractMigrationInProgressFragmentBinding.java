package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

import lg.DalviRiaInProgressViewModel;

/**
 * Data binding of abstract_migration_in_progress_fragment, the migration's in-progress screen, and the
 * view model that it shows. The layout has no expressions, so there is nothing to bind after the view
 * model is set.
 */
public class AbstractMigrationInProgressFragmentBinding extends ViewDataBinding {

  @Bindable
  @Nullable
  protected DalviRiaInProgressViewModel mViewModel;

  protected AbstractMigrationInProgressFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
  }

  public void setViewModel(@Nullable DalviRiaInProgressViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public DalviRiaInProgressViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates the layout into [parent], attached to it only when [attachToParent] says so. */
  @NonNull
  public static AbstractMigrationInProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abstract_migration_in_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AbstractMigrationInProgressFragmentBinding(null, root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
