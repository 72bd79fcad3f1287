package app.pin2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the PIN feature's binder mapper makes for fragment_pin_verification. The layout
 * has no expressions, so there is nothing to bind after the root is tagged.
 */
public final class PinVerificationBindingImpl extends PinVerificationBinding {

  public PinVerificationBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    super(component, view);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
    return true;
  }
}
