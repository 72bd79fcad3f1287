package app.pin2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardView;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

/**
 * Binding for keyboard_pin_flow, the internal PIN keyboard screen: its root and the keyboard.
 * The layout has no expressions, so there is nothing to bind after the views are found.
 */
public final class PinKeyboardViewBinding extends ViewDataBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.keyboard, 1);
  }

  @NonNull
  public final PinKeyboardView keyboard;

  public PinKeyboardViewBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
  }

  private PinKeyboardViewBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0);
    this.keyboard = (PinKeyboardView) bindings[1];
    ((View) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /** Inflates keyboard_pin_flow, not attached to [parent] (a fragment's view is added by its host). */
  @NonNull
  public static PinKeyboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.keyboard_pin_flow, parent, false);
    return new PinKeyboardViewBinding(null, root);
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
