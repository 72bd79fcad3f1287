package app.pin2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.loader.RandomSource3;

/**
 * View binding for a frame that holds a single logo image.
 */
public final class PinLogoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final ImageView logo;

  public PinLogoBinding(@NonNull FrameLayout root, @NonNull ImageView logo) {
    this.root = root;
    this.logo = logo;
  }

  private Object runRootOp(int code, Object... args) {
    // The code is reduced modulo a key-derived divisor. Other codes return null, which getRoot
    // would then return despite NonNull.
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
