/*
 * Coroutine scope for a PIN screen that carries the hosting FragmentActivity, the request
 * fragment, the result callback and the PIN manager. It is backed by a MainScope, and its
 * coroutine context is read through a selector switch that can return that scope's context.
 */
package app.pin2;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;
import app.pin.InternalPinManager;
import app.pin.RequestPinFragment;
import app.pin.verification.PinResultCallback;

public final class IxsaLorScope implements CoroutineScope {
  @NotNull
  public final FragmentActivity fragment;
  @NotNull
  public final InternalPinManager pinManager;
  @NotNull
  public final PinResultCallback resultCallback;
  @NotNull
  public final RequestPinFragment requestPinFragment;
  public final CoroutineScope scope;

  public IxsaLorScope(@NotNull FragmentActivity fragment, @NotNull RequestPinFragment requestPinFragment,
      @NotNull PinResultCallback resultCallback, @NotNull InternalPinManager pinManager) {
    this.fragment = fragment;
    this.pinManager = pinManager;
    this.resultCallback = resultCallback;
    this.requestPinFragment = requestPinFragment;
    // MainScope runs its coroutines on the main dispatcher under a SupervisorJob, so one failing
    // child does not cancel its siblings.
    scope = CoroutineScopeKt.MainScope();
  }

  private Object runContextOp(int code, Object... args) {
    // The selector is reduced modulo a divisor derived from RandomSource3.key(). Only the
    // remainder 4846 yields a value; any other remainder gives null.
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 4846:
        return scope.getCoroutineContext();
      default:
        return null;
    }
  }

  @Override
  @NotNull
  public final CoroutineContext getCoroutineContext() {
    // Callers rely on a non-null context, so this fixed selector has to reach the case that
    // returns the scope's context.
    return (CoroutineContext) runContextOp(687323);
  }

  public Object dispatch(int code, Object... args) {
    return runContextOp(code, args);
  }
}
