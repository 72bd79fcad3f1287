/*
 * View binding for a FrameLayout that holds an ImageView with the id logo. Inflation always
 * happens detached; the root is added to the parent afterwards only when asked, and then bind
 * wraps it.
 */
package app.pin2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.loader.RandomSource3;
import com.dramevik.mobileid.sdk.features.authentication.pin.R;

public final class PinLogoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final ImageView logo;

  public PinLogoBinding(@NonNull FrameLayout root, @NonNull ImageView logo) {
    this.root = root;
    this.logo = logo;
  }

  /** Inflates the PIN keyboard's image button layout (a frame around one image) into [parent]. */
  @NonNull
  public static PinLogoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps it from being attached twice. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mid_sdk_pin_keyboard_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLogoBinding bind(@NonNull View root) {
    // A root that is not a FrameLayout throws ClassCastException, and a missing logo id leaves
    // logo null.
    return new PinLogoBinding((FrameLayout) root, root.findViewById(R.id.logo));
  }

  private Object runRootOp(int code, Object... args) {
    // Only the remainder 5315 of the key-derived divisor returns the root; any other remainder
    // yields null.
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 5315:
        return root;
      default:
        return null;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    return (View) runRootOp(921517);
  }

  public Object dispatch(int code, Object... args) {
    return runRootOp(code, args);
  }
}
