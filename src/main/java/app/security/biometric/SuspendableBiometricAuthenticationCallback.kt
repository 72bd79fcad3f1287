package app.security.biometric

import androidx.biometric.BiometricPrompt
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
) : BiometricPrompt.AuthenticationCallback() {

    /* The tag identifying this callback within a log. */
    private val logger = LogTag("BiometricVerification")

    /**
     * An error has been received during the biometric prompting flow. Log it, and resume the
     * continuation with an error.
     *
     * @param errorCode The error code reported by the biometric prompt.
     * @param errString The text describing [errorCode].
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        logger.w("Authentication error: $errString (errorCode = $errorCode")
        continuation.resumeWithException(
            ProximityException(errString.toString())
        )
    }

    /**
     * The user has failed biometric authentication. Log it and continue the prompting flow.
     */
    override fun onAuthenticationFailed() {
        logger.w("Authentication failed")
    }

    /**
     * The user has successfully authenticated through biometrics.
     *
     * @param result The object holding the result -- namely, the signature authorized by the
     * biometric prompt system.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        logger.d("Authentication succeeded")
        val cryptoObject = requireNotNull(result.cryptoObject) {
            "Biometric verification succeeded, but crypto object not present in result!"
        }
        continuation.resume(
            Outcome.Signed(
                requireNotNull(cryptoObject.signature) {
                    "Biometric verification succeeded, but signature " +
                            "instance not present in crypto object!"
                }
            )
        )
    }
}
