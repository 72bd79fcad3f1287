/*
 * Builds a key-update request for one credential by taking the credential's package info and its
 * two IDs, encrypting the new auth key through KeyPackageEncryptor, and wrapping the resulting
 * keys with those IDs.
 */
package credentials2

import app.auth.TokenSigner
import app.credential2.Credential
import app.credential2.CredentialWallet
import app.credential2.requireUserId
import app.keys.AndroidKeyPair
import issuance.attestation.JsonWebKey
import issuance.update.Request.CredentialKeyRequest

class AuthKeyUpdateRequest(
    private val keyStore: TokenSigner,
    private val encryptor: CredentialWallet,
) {
    suspend fun create(
        credential: Credential,
        newAuthKey: AndroidKeyPair,
        keyPackageEncryptionKey: JsonWebKey,
    ): CredentialKeyRequest {
        val encryptionKeyPair = credential.`package`.documentInfo

        // MID and CID.
        val midUid = credential.id
        val credentialId = credential.getIssuer().signedTree.getDocumentId()

        // The user ID comes from the wallet before encryption and is passed into the key package
        // alongside the signer.
        val keys = encryptor.requireUserId().let { userId ->
            KeyPackageEncryptor.encrypt(keyStore, newAuthKey, encryptionKeyPair, keyPackageEncryptionKey, userId)
        }

        return CredentialKeyRequest(midUid, credentialId, keys)
    }
}
