package app.pin2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pin.PinEvent;
import app.pin.PinException;

/**
 * Events of the PIN flow, as told apart by PinEventDispatcher.
 */
public interface IxsaLorEvent {
  /**
   * Stateless, so a single shared instance is used.
   */
  final class PinCancelEvent implements IxsaLorEvent {
    @NotNull
    public static final PinCancelEvent INSTANCE = new PinCancelEvent();
  }

  /**
   * Carries an event id and an optional payload.
   */
  interface PinIdentifiedEvent extends IxsaLorEvent {
    @Nullable
    Object getPayload();

    @NotNull
    PinEvent getId();

    Object dispatch(int code, Object... args);
  }

  /**
   * Carries the PinException that the error action receives.
   */
  final class PinOutcomeEvent implements IxsaLorEvent {
    @NotNull
    public final PinException result;

    public PinOutcomeEvent(@NotNull PinException result) {
      this.result = result;
    }
  }

  final class PinSuccessEvent implements IxsaLorEvent {
    @NotNull
    public static final PinSuccessEvent INSTANCE = new PinSuccessEvent();
  }
}
