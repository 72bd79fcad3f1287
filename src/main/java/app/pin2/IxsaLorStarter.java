/*
 * Implements PinOperations by routing clearPin, startFlow and resetPin through one selector switch
 * that calls into the PinKeyboardController or its store. Each branch keeps the Kotlin suspend
 * convention: when the callee returns COROUTINE_SUSPENDED, that marker is handed back so the
 * caller suspends; otherwise Unit is returned. Selectors that match no case give null.
 */
package app.pin2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.loader.RandomSource3;
import app.pin.PinOperations;

public final class IxsaLorStarter implements PinOperations {
  public final PinKeyboardController controller;

  public IxsaLorStarter(PinKeyboardController controller) {
    this.controller = controller;
  }

  private Object runFlowOp(int code, Object... args) {
    Object result;
    // Only the remainders 1820, 2627 and 3105 select a branch; the divisor is derived from
    // RandomSource3.key().
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 1820:
        {
          Continuation continuation = (Continuation) args[0];
          result = controller.store.clearPin(continuation);
          // Any result that is not the suspension marker collapses to Unit, so the check below
          // only tells suspension from completion.
          if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
          }
          if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            break;
          }
          result = Unit.INSTANCE;
          break;
        }
      case 2627:
        {
          Continuation continuation = (Continuation) args[0];
          // Returning COROUTINE_SUSPENDED unchanged lets the controller resume the given
          // Continuation once its step finishes.
          result = controller.next(continuation);
          if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            break;
          }
          result = Unit.INSTANCE;
          break;
        }
      case 3105:
        {
          Continuation continuation = (Continuation) args[0];
          // The store's policy load gets the same suspend-or-Unit handling as the clear branch
          // above.
          result = controller.store.loadPolicy(continuation);
          if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
          }
          if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            break;
          }
          result = Unit.INSTANCE;
          break;
        }
      default:
        return null;
    }
    return result;
  }

  @Override
  @Nullable
  public final Object clearPin(@NotNull Continuation<? super Unit> continuation) {
    return runFlowOp(1820, continuation);
  }

  @Override
  @Nullable
  public final Object startFlow(@NotNull Continuation<? super Unit> continuation) {
    return runFlowOp(2627, continuation);
  }

  @Override
  @Nullable
  public final Object resetPin(@NotNull Continuation<? super Unit> continuation) {
    return runFlowOp(451857, continuation);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return runFlowOp(code, args);
  }
}
