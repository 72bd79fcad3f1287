/*
 * Data binding for a LinearLayout root that holds two FragmentContainerViews, one for a fragment
 * and one for the keyboard. mapBindings fills a three-slot array through the static id map, with
 * the root at slot 0. The constructor checks the slot types, tags the view with this binding and
 * invalidates it. No variables are bound, so the selector cases only manage a dirty flag and
 * answer field and variable calls.
 */
package app.pin2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.loader.RandomSource3;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public final class PinFragmentContainerBinding extends IxsaLorBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap = new SparseIntArray();
  /**
   * Starting at -1 marks every bit dirty until the first execution.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.fragment_container_view, 1);
    viewIndexMap.put(R.id.fragment_container_keyboard_view, 2);
  }

  public PinFragmentContainerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // Three slots: the root plus the two mapped ids. The null argument means there are no
    // includes.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexMap));
  }

  public PinFragmentContainerBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view);
    // These casts check the container types, but the views are not kept as fields.
    FragmentContainerView keyboardContainerView = (FragmentContainerView) bindings[2];
    FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the view lets ViewDataBinding return this same binding for it later.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  private Object runBindingOp(int code, Object... args) {
    Boolean result = null;
    // Remainders outside the listed cases are passed on to the superclass's dispatch.
    int op = code % (0xebdd660 ^ RandomSource3.key());
    switch (op) {
      case 3:
        // Clearing the flag under the lock is all this case does, since nothing is bound.
        synchronized (this) {
          dirtyFlags = 0L;
          break;
        }
      case 9:
        {
          boolean pending;
          synchronized (this) {
            if (dirtyFlags != 0L) {
              pending = true;
            } else {
              pending = false;
            }
          }
          result = pending;
          break;
        }
      case 11:
        synchronized (this) {
          // The flag is set before requestRebind, so a check during the scheduled pass sees
          // pending work.
          dirtyFlags = 1L;
        }
        requestRebind();
        break;
      case 12:
        {
          ((Integer) args[0]).intValue();
          Object value = args[1];
          ((Integer) args[2]).intValue();
          result = false;
          break;
        }
      case 16:
        {
          ((Integer) args[0]).intValue();
          Object value = args[1];
          result = true;
          break;
        }
      default:
        return super.dispatch(op, args);
    }
    return result;
  }

  @Override
  public final void executeBindings() {
    runBindingOp(186983);
  }

  @Override
  public final boolean hasPendingBindings() {
    return (Boolean) runBindingOp(158942);
  }

  @Override
  public final void invalidateAll() {
    runBindingOp(598347);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) runBindingOp(738583, localFieldId, object, fieldId);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean) runBindingOp(617050, variableId, variable);
  }

  public Object dispatch(int code, Object... args) {
    return runBindingOp(code, args);
  }
}
