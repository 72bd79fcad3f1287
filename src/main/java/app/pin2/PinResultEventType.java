/*
 * Event type whose name is a fixed string, which receivers of the PIN flow result broadcast filter
 * on.
 */
package app.pin2;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;
import broadcast.EventType;

public final class PinResultEventType implements EventType {
  private Object runNameOp(int code, Object... args) {
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      // Only the remainder 5145 of the key-derived divisor returns the name; other remainders
      // return null.
      case 5145:
        return "_pin_flow_result_event_";
      default:
        return null;
    }
  }

  @Override
  @NotNull
  public final String getName() {
    return (String) runNameOp(790461);
  }

  public Object dispatch(int code, Object... args) {
    return runNameOp(code, args);
  }
}
