/*
 * Supplies a Signature initialized for signing with the key pair's private key, and asks for
 * biometric authentication first when the key info marks the key as biometric-protected. For such
 * keys, userAuthentication shows BiometricVerificationPrompt on the main thread and returns the
 * signature carried by the Signed outcome. Any failure other than cancellation becomes a
 * WrappedSessionException.
 */
package app.security.biometric

import androidx.fragment.app.FragmentActivity
import java.security.Signature
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mdoc.session.SecureKeyProvider
import mdoc.session.WrappedSessionException

internal class BiometricProtectionDataSigner(
  private val activity: FragmentActivity,
  private val keyProvider: SecureKeyProvider.KeyInfo,
) : SignatureSource {
  override suspend fun awaitSignature(): Signature {
    return Signature.getInstance("").apply {
      initSign(keyProvider.keyPair.private)
      if (keyProvider.isBiometricProtected) {
        // Returns from awaitSignature with the authenticated signature; unprotected keys fall
        // through and get the initialized signature that apply yields.
        return userAuthentication(this)
      }
    }
  }

  // Nothing reaches this signer by a keyed operation: callers use awaitSignature.
  override fun dispatch(op: Int, vararg args: Any?): Any? = null

  private suspend fun userAuthentication(signature: Signature): Signature =
    try {
      val prompter = BiometricVerificationPrompt(activity)
        when (val outcome = withContext(Dispatchers.Main) { prompter.createSignature(signature) }) {
          is Outcome.Signed -> {
            outcome.signature
          }
        }
    } catch (e: CancellationException) {
      // Cancellation is rethrown as is, so the catch-all below doesn't turn a cancelled coroutine
      // into an authentication failure.
      throw e
    } catch (e: Exception) {
      throw WrappedSessionException(
        "Biometric user authentication failed",
        e
      )
    }
}
