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
  private val keyProvider: SecureKeyProvider.KeyInfo2,
) : SignatureSource {
  override suspend fun create(): Signature {
    return Signature.getInstance("").apply {
      initSign(keyProvider.keyPair.private)
      if (keyProvider.biometricProtected) {
        return userAuthentication(this)
      }
    }
  }

  private suspend fun userAuthentication(signature: Signature): Signature =
    try {
      val prompter = BiometricVerificationPrompt(activity)
        when (val outcome = withContext(Dispatchers.Main) { prompter.createSignature(signature) }) {
          is Outcome.Signed -> {
            outcome.signature
          }
        }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      throw WrappedSessionException(
        "Biometric user authentication failed",
        e
      )
    }
}
