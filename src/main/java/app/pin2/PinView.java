/*
 * Contract for the PIN entry view: clearing, error and progress display, reset, and listeners for
 * the tick button and for PIN changes.
 */
package app.pin2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface PinView {
  void clear();

  void showError();

  void hideError();

  void showProgress();

  void hideProgress();

  void reset();

  void setOnTickButtonListener(@NotNull View.OnClickListener listener);

  void setPinChanged(@NotNull PinStateListener listener);

  Object dispatch(int code, Object... args);
}
