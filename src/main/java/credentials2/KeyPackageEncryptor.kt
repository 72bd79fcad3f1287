package credentials2

import app.auth.TokenSigner
import app.keys.AndroidKeyPair
import crypto.KeyHolder
import issuance.attestation.JsonWebKey

/**
 * Builds the encrypted key bundle ("keys") of an update request: the token signer's device binding
 * of the credential's authentication key and the new encryption key, encrypted to the issuing
 * authority's JWKS encryption key for the given user.
 */
object KeyPackageEncryptor {

    fun encrypt(
        tokenSigner: TokenSigner,
        keyPackage: AndroidKeyPair,
        pinKey: KeyHolder,
        encryptionKey: JsonWebKey,
        userId: String,
    ): String = tokenSigner.buildSignedToken(keyPackage, pinKey, encryptionKey.publicKey, encryptionKey.keyId, userId)
}
