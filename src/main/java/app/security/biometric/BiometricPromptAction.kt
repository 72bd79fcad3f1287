/*
 * Shows a strong-biometric prompt bound to a Signature and suspends until authentication reports
 * back. The continuation goes only to SuspendableBiometricAuthenticationCallback, so that callback
 * alone resumes the call with its Outcome. The CryptoObject carries the Signature, so a successful
 * authentication unlocks it for signing.
 */
package app.security.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import app.R
import java.lang.reflect.InvocationTargetException
import java.security.Signature
import kotlinx.coroutines.suspendCancellableCoroutine

internal class BiometricPromptAction(
  private val signer: BiometricVerificationPrompt,
  private val signature: Signature
) {
  suspend operator fun invoke(
  ): Outcome = suspendCancellableCoroutine {
    val callback = SuspendableBiometricAuthenticationCallback(it)
    val cryptoObject = BiometricPrompt.CryptoObject(signature)
    val prompt = BiometricPrompt(signer.activity, callback)

    // The prompt texts are resolved reflectively from the activity.
    val promptInfo =
      BiometricPrompt.PromptInfo.Builder()
        .setTitle(
          try {
            Class.forName("").getMethod("", Int::class.javaPrimitiveType)
              .apply { isAccessible = true }
              .invoke(signer.activity, R.string.mid_sdk_iso_biometric_prompt_title) as String
          } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper; other reflection errors are not caught here and propagate.
            throw e.cause!!
          }
        )
        .setSubtitle(
          try {
            Class.forName("").getMethod("", Int::class.javaPrimitiveType)
              .apply { isAccessible = true }
              .invoke(signer.activity, R.string.mid_sdk_iso_biometric_prompt_description) as String
          } catch (e: InvocationTargetException) {
            throw e.cause!!
          }
        )
        .setNegativeButtonText(
          try {
            // A negative button text is required here, because PromptInfo.build rejects a prompt
            // without one when device credentials are not among the allowed authenticators.
            Class.forName("").getMethod("", Int::class.javaPrimitiveType)
              .apply { isAccessible = true }
              .invoke(signer.activity, R.string.mid_sdk_iso_biometric_prompt_negative_text) as String
          } catch (e: InvocationTargetException) {
            throw e.cause!!
          }
        )
        .setAllowedAuthenticators(
          BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        .build()
    // authenticate returns at once; the coroutine stays suspended until the callback resumes it.
    prompt.authenticate(promptInfo, cryptoObject)
  }
}
