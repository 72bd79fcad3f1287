package credentials2

import app.auth.TokenSigner
import app.credential2.Credential
import app.credential2.CredentialWallet
import app.credentials.update.DataGroupFormatsSelector
import app.keys.KeyManager
import app.wallet2.ClientScope
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import issuance.update.Request
import json.JsonParser

/**
 * Self update of a credential (SelfUpdateContinuation): sends the credential's own signed data tree
 * and media with a new key bundle to its issuing authority, no signed assertion, and stores the
 * package the authority answers with in place of the old one, as [CredentialUpdater] does.
 */
internal class CredentialSelfUpdate(
    wallet: CredentialWallet,
    private val keyManager: KeyManager,
    tokenSigner: TokenSigner,
    private val clientScope: ClientScope,
    private val apiService: ApiService,
    credentialStore: UpdateCredentialPackageUseCase,
    jsonParser: JsonParser
) {
    private val updater =
        CredentialUpdater(wallet, keyManager, tokenSigner, clientScope, apiService, credentialStore, jsonParser)

    suspend operator fun invoke(credential: Credential, jwks: JwksResponse) {
        val encryptionKeyPair = keyManager.creator.createEncKey()
        val request = Request.DataRequest(
            credential.getIssuer().signedTree,
            credential.getSecret().toMediaItemsLists(),
            updater.keysBundle(credential, encryptionKeyPair, jwks),
            DataGroupFormatsSelector.expectedDataGroups(clientScope, credential)
        )
        // No package: the authority has nothing newer for this credential.
        val timedIssuancePackage = apiService.fetchData(request) ?: return
        updater.store(credential, timedIssuancePackage, encryptionKeyPair)
    }
}
