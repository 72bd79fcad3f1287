package app.pin2;

import androidx.activity.OnBackPressedCallback;

import com.dramevik.mobileid.authentication.pin.internal.ui.IxsaLorActivity;

import app.loader.RandomSource3;

/**
 * Back-press callback, enabled from construction, that cancels the PIN flow instead of doing the
 * default back navigation.
 */
public final class PinBackHandler extends OnBackPressedCallback {
  public final IxsaLorActivity activity;

  public PinBackHandler(IxsaLorActivity activity) {
    super(true);
    this.activity = activity;
  }

  private Object runBackOp(int code, Object... args) {
    // The code is reduced modulo a key-derived divisor; any result other than the cancel case
    // does nothing.
    int op = code % (0xebdd660 ^ RandomSource3.key());
    switch (op) {
      case 2:
        this.activity.onCancel();
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void handleOnBackPressed() {
    runBackOp(317868);
  }

  public Object dispatch(int code, Object... args) {
    return runBackOp(code, args);
  }
}
