package app.pin

import app.pin.verification.PinResultCallback
import app.pin2.IxsaLorScope
import app.pin2.VerifyPinCoroutine
import androidx.fragment.app.FragmentActivity
import app.log.TopicLogger
import di.DependenciesStore
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.lifecycleScope

/**
 * UI-integrated PIN verification prompt.
 *
 * Presents a PIN UI (provided via [pinFragment]) within [fragmentActivity] and bridges
 * callback-based results to a suspending call through a [CancellableContinuation].
 *
 * Resumes the continuation on success, cancels on user cancel, and resumes with failure on error.
 *
 * @property fragmentActivity Hosting activity for the PIN UI lifecycle.
 * @property pinFragment Fragment implementation that renders PIN input.
 */
internal class PinVerificationPrompt(
    internal val fragmentActivity: FragmentActivity,
    internal val pinFragment: RequestPinFragment
) {
    private val logger by TopicLogger()

    /**
     * Starts the PIN verification flow and suspends until a result is available.
     *
     * Configures an internal callback that maps UI events to continuation resumes/cancellation:
     * - onSuccess → resume
     * - onCancel → cancel
     * - onError → resume with failure
     *
     * @throws CancellationException if the user cancels or an external cancellation occurs.
     * @throws Throwable any error propagated by the verification flow.
     */
    internal suspend fun verify(): Unit = suspendCancellableCoroutine { continuation ->
        logger.logStart()

        // Every callback checks isActive, so only the first result takes effect. Later or repeated
        // callbacks after resume or cancel are ignored, not thrown.
        val pinCallback = object : PinResultCallback {
            override fun onSuccess() {
                if (continuation.isActive) {
                    logger.logSuccess()
                    continuation.resume(Unit)
                }
            }

            override fun onCancel() {
                if (continuation.isActive) {
                    logger.logCancel()
                    // Cancelling makes verify throw CancellationException to the caller, so a user
                    // cancel looks the same as cancelling the calling coroutine.
                    continuation.cancel()
                }
            }

            override fun onError(throwable: Throwable) {
                if (continuation.isActive) {
                    logger.logError(throwable)
                    continuation.resumeWithException(throwable)
                }
            }
        }

        // Looked up from DependenciesStore on each verify call, not held by the prompt.
        val credentialSetConverter: InternalPinManager by lazy {
            DependenciesStore.resolveKey(InternalPinManager::class, null, null)
        }
        val ixsaLorScope =
            IxsaLorScope(fragmentActivity, pinFragment, pinCallback, credentialSetConverter)

        // The flow runs in the activity's lifecycle scope, so it stops if the activity is
        // destroyed. Cancelling verify does not cancel this launched job.
        fragmentActivity.lifecycleScope.launch { VerifyPinCoroutine(ixsaLorScope)() }
    }
}
