/*
 * Abstract data binding for the PIN keyboard layout that exposes one keyboard image-button view.
 * inflate builds an instance through a selector switch that inflates the mid_sdk_pin_keyboard
 * layout and attaches it to the given parent.
 */
package app.pin2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;
import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardImageButtonView;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public abstract class MidSdkPinKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final PinKeyboardImageButtonView pinKeyboardItemBackspaceView;

  public MidSdkPinKeyboardBinding(Object component, View view, PinKeyboardImageButtonView pinKeyboardItemBackspaceView) {
    // The trailing 0 tells ViewDataBinding that there are no observable local fields to track.
    super(component, view, 0);
    this.pinKeyboardItemBackspaceView = pinKeyboardItemBackspaceView;
  }

  @NonNull
  public static MidSdkPinKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return (MidSdkPinKeyboardBinding) runStaticOp(514220, inflater, parent);
  }

  public static Object runStaticOp(int code, Object... args) {
    // Only the remainder 25 of the key-derived divisor inflates anything; every other remainder
    // returns null.
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 25:
        {
          LayoutInflater inflater = (LayoutInflater) args[0];
          ViewGroup parent = (ViewGroup) args[1];
          DataBindingComponent component = DataBindingUtil.getDefaultComponent();
          // With attachToParent set to true, the inflated root is added to parent. The
          // data-binding mapper resolves the concrete binding class from the layout id.
          return (MidSdkPinKeyboardBinding) ViewDataBinding.inflateInternal(inflater,
              R.layout.mid_sdk_pin_keyboard, parent, true, component);
        }
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    // ViewDataBinding routes no selector.
    return null;
  }
}
