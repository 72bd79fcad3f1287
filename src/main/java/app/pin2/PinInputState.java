/*
 * Keeps the PIN being entered as a string in a MutableStateFlow that starts empty. The selector
 * cases append a digit, drop the last character or reset to empty, each emitting the new string
 * with tryEmit.
 */
package app.pin2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;
import kotlin.text.StringsKt;

public final class PinInputState implements PinStateListener {
  @NotNull
  public final MutableStateFlow<String> pinState = StateFlowKt.MutableStateFlow("");

  private Object runStateOp(int code, Object... args) {
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 2032:
        {
          MutableStateFlow<String> pinState = this.pinState;
          // dropLast on an empty string returns an empty string, so extra backspaces leave the
          // value at "".
          pinState.tryEmit(StringsKt.dropLast(pinState.getValue(), 1));
          break;
        }
      case 2739:
        {
          // tryEmit on a MutableStateFlow always succeeds, because a StateFlow never suspends its
          // emitters.
          this.pinState.tryEmit("");
          break;
        }
      case 4053:
        {
          int digit = (Integer) args[0];
          MutableStateFlow<String> pinState = this.pinState;
          // Appends the int's decimal text: with "12" and digit 3 the new value is "123". A value
          // above 9 would add several characters.
          pinState.tryEmit("" + pinState.getValue() + digit);
          break;
        }
      default:
        return null;
    }
    return null;
  }

  @Override
  public final void onStart() {
    runStateOp(497529);
  }

  @Override
  public final void onStop() {
    runStateOp(479538);
  }

  @Override
  public final void onProgress(int digit) {
    runStateOp(649134, digit);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return runStateOp(code, args);
  }
}
