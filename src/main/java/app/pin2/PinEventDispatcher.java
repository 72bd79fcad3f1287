/*
 * For a given event, the callback is chosen by the event's runtime subtype. Only the outcome
 * branch passes the Continuation on; if it returns COROUTINE_SUSPENDED, that marker goes back
 * unchanged so the caller suspends. Every other result, and any unrecognized event type, becomes
 * Unit.
 */
package app.pin2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.loader.RandomSource3;

/**
 * Sends each PIN flow event to the matching IxsaLorActions method.
 */
public final class PinEventDispatcher implements PinRequestHandler {
  @NotNull
  public final IxsaLorActions actions;

  public PinEventDispatcher(@NotNull IxsaLorActions actions) {
    this.actions = actions;
  }

  private Object runEventOp(int code, Object... args) {
    // Only the remainder 1868 of the key-derived divisor handles an event; other selectors return
    // null.
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 1868:
        {
          IxsaLorEvent event = (IxsaLorEvent) args[0];
          Continuation continuation = (Continuation) args[1];
          Object result;
          // The instanceof tests run in order, so an event that matched several subtypes would
          // take the first matching branch.
          if (event instanceof IxsaLorEvent.PinIdentifiedEvent) {
            result = actions.onIdentified((IxsaLorEvent.PinIdentifiedEvent) event);
            // A Unit-typed callback cannot return the suspension marker, so even a null from
            // onIdentified ends up as Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
              result = Unit.INSTANCE;
            }
          } else if (event instanceof IxsaLorEvent.PinSuccessEvent) {
            result = actions.onSuccess();
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
              result = Unit.INSTANCE;
            }
          } else if (event instanceof IxsaLorEvent.PinOutcomeEvent) {
            // The PinException held in the event's result field goes to the suspending onError
            // together with the caller's Continuation.
            result = actions.onError(((IxsaLorEvent.PinOutcomeEvent) event).result, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
              result = Unit.INSTANCE;
            }
          } else if (event instanceof IxsaLorEvent.PinCancelEvent) {
            result = actions.onCancel();
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
              result = Unit.INSTANCE;
            }
          } else {
            // An event of any other subtype is ignored and completes at once.
            result = Unit.INSTANCE;
          }
          return result;
        }
      default:
        return null;
    }
  }

  @Override
  @Nullable
  public final Object handle(@NotNull IxsaLorEvent event, @NotNull Continuation<? super Unit> continuation) {
    return runEventOp(413224, event, continuation);
  }

  public Object dispatch(int code, Object... args) {
    return runEventOp(code, args);
  }
}
