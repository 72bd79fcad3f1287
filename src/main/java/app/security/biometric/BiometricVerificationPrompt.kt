package app.security.biometric

import androidx.fragment.app.FragmentActivity
import java.security.Signature

class BiometricVerificationPrompt(val activity: FragmentActivity) {
    /**
     * Shows the biometric prompt for [signature]; the outcome holds the signature unlocked by it.
     */
    internal suspend fun createSignature(signature: Signature): Outcome =
        BiometricPromptAction(this, signature)()
}
