package authentication.biometric

import androidx.fragment.app.FragmentActivity
import app.security.biometric.BiometricPromptAction
import app.security.biometric.BiometricVerificationPrompt
import app.security.biometric.Outcome
import java.security.Signature

/** Unlocks a key-bound signature with the biometric prompt shown over [activity]. */
class BiometricKeyAuthentication(private val activity: FragmentActivity) : BiometricAuthenticator {
    override suspend fun authenticate(signature: Signature): Signature? =
        (BiometricPromptAction(BiometricVerificationPrompt(activity), signature)() as? Outcome.Signed)?.signature
}
