/*
 * Broadcast event wrapper that pairs a PinViewEvent payload with the shared PinResultEventType.
 * getType and getPayload read those two fields through a selector switch.
 */
package app.pin2;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;
import app.pin.PinViewEvent;
import broadcast.BroadcastEvent;
import broadcast.EventType;

public final class PinResultEnvelope implements BroadcastEvent {
  @NotNull
  public static final PinResultEventType TYPE = new PinResultEventType();

  @NotNull
  public final PinViewEvent result;

  @NotNull
  public final PinResultEventType type;

  public PinResultEnvelope(@NotNull PinViewEvent result) {
    this.result = result;
    type = TYPE;
  }

  private Object runGetterOp(int code, Object... args) {
    Object value;
    // The remainder 5480 yields the type, 7448 yields the payload, and anything else gives null.
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 5480:
        value = this.type;
        break;
      case 7448:
        value = this.result;
        break;
      default:
        return null;
    }
    return value;
  }

  @Override
  @NotNull
  public final EventType getType() {
    return (EventType) runGetterOp(893635);
  }

  @Override
  public final Parcelable getPayload() {
    // The cast to Parcelable fails at runtime unless the stored PinViewEvent is Parcelable.
    return (Parcelable) runGetterOp(456200);
  }

  public Object dispatch(int code, Object... args) {
    return runGetterOp(code, args);
  }
}
