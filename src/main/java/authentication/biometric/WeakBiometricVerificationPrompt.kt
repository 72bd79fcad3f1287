package authentication.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.R
import com.dramevik.mobileid.sdk.authentication.biometric.BiometricVerificationErrorException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device's biometric prompt, weak biometrics allowed and bound to no key, shown over
 * [activity] before a request is answered (RequestAuthorizationPrompt's OEM biometric step).
 * showPrompt returns once the holder is recognised and fails with the prompt's error otherwise
 * (a cancelled prompt too); a finger that is not recognised lets the prompt go on.
 */
class WeakBiometricVerificationPrompt(private val activity: FragmentActivity) {

    suspend fun showPrompt(): Unit = suspendCancellableCoroutine { continuation ->
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                if (continuation.isActive) continuation.resume(Unit)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (continuation.isActive) {
                    continuation.resumeWithException(BiometricVerificationErrorException("$errString ($errorCode)"))
                }
            }
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.mid_sdk_iso_biometric_prompt_title))
            .setSubtitle(activity.getString(R.string.mid_sdk_iso_biometric_prompt_description))
            .setNegativeButtonText(activity.getString(R.string.mid_sdk_iso_biometric_prompt_negative_text))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        BiometricPrompt(activity, callback).authenticate(promptInfo)
    }
}
