package credentials2

import app.auth.TokenSigner
import app.credential2.AuthKeyPair
import app.credential2.Credential
import app.credential2.CredentialPackage
import app.credential2.CredentialWallet
import app.credentials.update.DataGroupFormatsSelector
import app.issuance2.JweCodec
import app.keys.KeyManager
import app.wallet2.ClientScope
import app.credential2.requireUserId
import credentials.IssuancePackageDecryption
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import issuance.update.Request
import json.JsonParser

/**
 * Self update of a credential (SelfUpdateContinuation): sends the credential's own signed data tree
 * and media with a new key bundle to its issuing authority, no signed assertion, and stores the
 * package the authority answers with in place of the old one.
 */
internal class CredentialSelfUpdate(
    private val wallet: CredentialWallet,
    private val keyManager: KeyManager,
    private val tokenSigner: TokenSigner,
    private val clientScope: ClientScope,
    private val apiService: ApiService,
    private val credentialStore: UpdateCredentialPackageUseCase,
    private val jsonParser: JsonParser
) {

    suspend operator fun invoke(credential: Credential, jwks: JwksResponse) {
        val encryptionKeyPair = keyManager.creator.createEncKey()
        val keysBundle = KeyPackageEncryptor.encrypt(
            tokenSigner = tokenSigner,
            keyPackage = credential.`package`.issuerInfo,
            pinKey = encryptionKeyPair,
            encryptionKey = jwks.encryptionKey,
            userId = wallet.requireUserId()
        )
        val request = Request.DataRequest(
            credential.getIssuer().signedTree,
            credential.getSecret().toMediaItemsLists(),
            keysBundle,
            DataGroupFormatsSelector.expectedDataGroups(clientScope, credential)
        )
        // No package: the authority has nothing newer for this credential.
        val timedIssuancePackage = apiService.fetchData(request) ?: return

        credentialStore.updateCredential(CredentialPackage.create(
            timedIssuancePackage = timedIssuancePackage,
            issuancePackageDecryption = IssuancePackageDecryption(JweCodec(encryptionKeyPair), jsonParser),
            authKeyPair = AuthKeyPair.fromProvider(credential.type),
            encryptionKeyPair = encryptionKeyPair,
            status = credential.status.isActive() == false,
            biometricProtection = credential.issuedDate.loadBiometricProtection()
        ))
    }
}
