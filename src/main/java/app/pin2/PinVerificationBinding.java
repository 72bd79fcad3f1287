package app.pin2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.authentication.pin.R;

/**
 * Data binding of the PIN verification dialog's layout (fragment_pin_verification), which holds the
 * PIN view fragment's and the keyboard's containers; PinVerificationBindingImpl is the one that the
 * binder mapper makes for it.
 */
public abstract class PinVerificationBinding extends ViewDataBinding {

  protected PinVerificationBinding(Object component, View root) {
    super(component, root, 0);
  }

  /** Inflates fragment_pin_verification, not attached to [parent] (the dialog's view is added by its host). */
  @NonNull
  public static PinVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_pin_verification, parent, false);
    return new PinVerificationBindingImpl(null, root);
  }
}
