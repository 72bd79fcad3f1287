package u2f.registration

import android.content.Context
import app.keys.AndroidKeyPair
import signature.SignatureProvider as SecurityBeamService
import signature.SignatureProvider
import java.security.Signature

/** Signs U2F registration [data] with a signature derived from the given key pair. */
sealed class U2fRegistrationSigner(keyPair: AndroidKeyPair, val data: ByteArray) {
  val signingKey = SignatureProvider.create(keyPair)

  /** Signs [data] using the signature returned by [signWith]. */
  suspend fun sign(): SignatureResult {
    val secretSignature = signWith(signingKey.signature) ?: return SignatureResult.Failure

    secretSignature.update(data)
    val signedData = secretSignature.sign()
    return SignatureResult.Success(signedData)
  }

  /** Returns the signature used to sign the registration data. */
  abstract suspend fun signWith(signature: Signature): Signature?

  /**
   * An implementation which asks the [SecurityBeamService] for the signature used to sign the
   * registration data.
   */
  class AndroidU2fSigner(
    val context: Context,
    val securityModule: SecurityBeamService,
    keyPair: AndroidKeyPair,
    data: ByteArray,
  ) : U2fRegistrationSigner(keyPair, data) {
    override suspend fun signWith(signature: Signature): Signature? =
      securityModule.initSignature(context, signingKey.signature)
  }

  /** An implementation which will use the base [signingKey] to sign the registration data. */
  class PassthroughU2fSigner(keyPair: AndroidKeyPair, data: ByteArray) :
    U2fRegistrationSigner(keyPair, data) {
    override suspend fun signWith(signature: Signature): Signature = signature
  }
}
