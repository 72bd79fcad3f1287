/*
 * Callbacks a PIN flow calls when the PIN is identified, succeeds, is cancelled or fails. Only
 * onError suspends, taking a Continuation; the others return Unit directly.
 */
package app.pin2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pin.PinException;

public interface IxsaLorActions {
  @Nullable
  Object onError(@NotNull PinException error, @NotNull Continuation<? super Unit> continuation);

  @Nullable
  Unit onIdentified(@NotNull IxsaLorEvent.PinIdentifiedEvent event);

  @Nullable
  Unit onCancel();

  @Nullable
  Unit onSuccess();

  Object dispatch(int code, Object... args);
}
