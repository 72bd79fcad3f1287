package authentication.biometric

import java.security.Signature

/**
 * Unlocks a key-bound signature through the user's biometric check and hands it back ready to
 * sign; null when the check gives none.
 */
interface BiometricAuthenticator {
    suspend fun authenticate(signature: Signature): Signature?
}
