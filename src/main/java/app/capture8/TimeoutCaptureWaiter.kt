/*
 * Configures the engine with each listener, then triggers an engine event and suspends until the
 * engine's callback answers. The callback resumes the caller, or fails it with
 * CameraPreviewException, depending on one engine parameter. The whole wait is bounded by
 * timeoutMillis. If no answer arrives in 3000 ms, withTimeout throws a
 * TimeoutCancellationException.
 */
package app.capture8

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class TimeoutCaptureWaiter(private val engine: Contracts) : Loader {
    private val timeoutMillis = 3000L
    override suspend fun load(listeners: List<Contracts.Listener>) {
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val setter = engine as ParameterSetter
                for (item in listeners) {
                    setter.setParameter(item)
                }
                // Resumes normally only when the engine reports 0 for parameter 196610
                val provider = ProviderHolder {
                    val param = IntKeyValueEntry(196610, setter.engine.GetInt32Parameter(196610))
                    val g = param.value == 0
                    if (g) {
                        continuation.resume(Unit)
                    } else {
                        continuation.resumeWithException(CameraPreviewException())
                    }
                }
                // The callback is registered before TriggerEvent, so an answer raised by the
                // trigger itself is not missed.
                setter.engine.RegisterCallback(provider.code, InvokeCallback(provider.factory))
                // On any cancellation, including the timeout, the enclosing withTimeout scope is
                // cancelled as well.
                continuation.invokeOnCancellation { cancel() }

                val holder = ResultHolder2()
                val triggerResult = setter.engine.TriggerEvent(328451)
                // The trigger's return value is stored through the holder's first delegate. It
                // does not decide how the wait ends.
                holder.observer.setValue(holder, ResultHolder2.delegates[0], triggerResult)
            }
        }
    }
}
