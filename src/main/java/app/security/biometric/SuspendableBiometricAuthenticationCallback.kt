package app.security.biometric

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Biometric authentication callback that hands the outcome of the verification back to a
 * suspended coroutine.
 *
 * @property continuation Resumed with the signature on success, or with an error on failure.
 */
internal class SuspendableBiometricAuthenticationCallback(
    private val continuation: CancellableContinuation<Outcome>
) : w.r_2.a_2() {

    /* The tag identifying this callback within a log. */
    private val logger = LogTag("BiometricVerification")

    /**
     * An error has been received during the biometric prompting flow. Log it, and resume the
     * continuation with an error.
     *
     * @param errorCode The error code reported by the biometric prompt.
     * @param errString The text describing [errorCode].
     */
    override fun a(errorCode: Int, errString: CharSequence) {
        logger.w("Authentication error: $errString (errorCode = $errorCode")
        continuation.resumeWithException(
            ProximityException(errString.toString())
        )
    }

    /**
     * The user has failed biometric authentication. Log it and continue the prompting flow.
     */
    override fun b() {
        logger.w("Authentication failed")
    }

    /**
     * The user has successfully authenticated through biometrics.
     *
     * @param result The object holding the result -- namely, the signature authorized by the
     * biometric prompt system.
     */
    override fun c(result: w.r_2.b_2) {
        logger.d("Authentication succeeded")
        val cryptoObject = requireNotNull(result.a) {
            "Biometric verification succeeded, but crypto object not present in result!"
        }
        continuation.resume(
            Outcome.Signed(
                signature = requireNotNull(cryptoObject.a) {
                    "Biometric verification succeeded, but signature " +
                            "instance not present in crypto object!"
                }
            )
        )
    }
}
