/*
 * Concrete data binding for the PIN digit keyboard. A static map gives each key view's id a slot
 * in a 13-element array, which mapBindings fills from the inflated layout; slot 0 holds the
 * GridLayout root. No variables are bound, so the selector cases only clear, set and test a dirty
 * flag and answer field-change and variable calls.
 */
package app.pin2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;
import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardButtonView;
import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardImageButtonView;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public final class PinDigitKeyboardBinding extends MidSdkPinKeyboardBinding {
  @Nullable
  public static final SparseIntArray keyIndexMap = new SparseIntArray();

  /**
   * Starting at -1 sets every bit, so a fresh binding reports pending bindings until its first
   * execution.
   */
  public long dirtyFlags = -1L;

  static {
    // The values are array slots, not key digits: backspace is slot 10, zero is 11 and proceed is
    // 12.
    keyIndexMap.put(R.id.digit_one, 1);
    keyIndexMap.put(R.id.digit_two, 2);
    keyIndexMap.put(R.id.digit_three, 3);
    keyIndexMap.put(R.id.digit_four, 4);
    keyIndexMap.put(R.id.digit_five, 5);
    keyIndexMap.put(R.id.digit_six, 6);
    keyIndexMap.put(R.id.digit_seven, 7);
    keyIndexMap.put(R.id.digit_eight, 8);
    keyIndexMap.put(R.id.digit_nine, 9);
    keyIndexMap.put(R.id.backspace, 10);
    keyIndexMap.put(R.id.digit_zero, 11);
    keyIndexMap.put(R.id.proceed, 12);
  }

  public PinDigitKeyboardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // The array has 13 slots: index 0 for the root plus the twelve mapped ids. The null argument
    // means the layout has no includes.
    this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, keyIndexMap));
  }

  public PinDigitKeyboardBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slot 12, the view mapped from R.id.proceed, is cast to the image-button type that the base
    // class stores.
    super(component, view, (PinKeyboardImageButtonView) bindings[12]);
    // These locals are not kept, but each cast still fails at construction if the layout places a
    // different view type at that id.
    PinKeyboardImageButtonView backspaceView = (PinKeyboardImageButtonView) bindings[10];
    PinKeyboardButtonView digitEightView = (PinKeyboardButtonView) bindings[8];
    PinKeyboardButtonView digitFiveView = (PinKeyboardButtonView) bindings[5];
    PinKeyboardButtonView digitFourView = (PinKeyboardButtonView) bindings[4];
    PinKeyboardButtonView digitNineView = (PinKeyboardButtonView) bindings[9];
    PinKeyboardButtonView digitOneView = (PinKeyboardButtonView) bindings[1];
    PinKeyboardButtonView digitSevenView = (PinKeyboardButtonView) bindings[7];
    PinKeyboardButtonView digitSixView = (PinKeyboardButtonView) bindings[6];
    PinKeyboardButtonView digitThreeView = (PinKeyboardButtonView) bindings[3];
    PinKeyboardButtonView digitTwoView = (PinKeyboardButtonView) bindings[2];
    PinKeyboardButtonView digitZeroView = (PinKeyboardButtonView) bindings[11];
    ((GridLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Invalidating marks everything dirty and schedules a rebind, so the first pass runs
    // executeBindings.
    invalidateAll();
  }

  private Object runBindingOp(int code, Object... args) {
    Boolean result = null;
    // The code's remainder modulo the key-derived divisor picks a case. Remainders with no case go
    // to the base dispatch, which returns null.
    int op = code % (0xebdd660 ^ RandomSource3.key());
    switch (op) {
      case 3:
        // Zeroing the flag under the lock is the whole of this case, since no views receive bound
        // values.
        synchronized (this) {
          dirtyFlags = 0L;
          break;
        }
      case 9:
        {
          boolean pending;
          // The flag is read under the same lock the clearing and setting cases use, so a
          // concurrent invalidate is not lost.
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
          // The flag is set before requestRebind, so a pending check made during the scheduled
          // pass reports true.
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
    runBindingOp(420708);
  }

  @Override
  public final boolean hasPendingBindings() {
    return (Boolean) runBindingOp(916211);
  }

  @Override
  public final void invalidateAll() {
    runBindingOp(18709);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) runBindingOp(495509, localFieldId, object, fieldId);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean) runBindingOp(719889, variableId, variable);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return runBindingOp(code, args);
  }
}
