/*
 * Renews a credential by sending the authority a request and saving the package it returns. update
 * makes a new encryption key pair. buildRequest and keysBundle use that pair to encrypt the
 * credential's key package to the authority's JWKS key. store then takes the same pair, which is
 * what lets the reply be decrypted.
 */
package credentials2

import issuance.update.ApiService
import issuance.update.Request
import jose.assertion.SignedAssertion
import app.credential2.AuthKeyPair
import app.credential2.Credential
import app.credential2.CredentialPackage
import app.credential2.CredentialWallet
import app.credential2.requireUserId
import app.credentials.update.DataGroupFormatsSelector
import credentials.IssuancePackageDecryption
import json.JsonParser
import app.issuance2.JweCodec
import issuance.api.TimedIssuancePackage
import issuance.attestation.JwksResponse
import app.keys.EcKeyPair
import app.keys.KeyManager
import app.log.TopicLogger
import app.wallet2.ClientScope
import app.auth.TokenSigner
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator

internal class CredentialUpdater(
    private val wallet: CredentialWallet,
    private val keyManager: KeyManager,
    private val tokenSigner: TokenSigner,
    private val clientScope: ClientScope,
    private val apiService: ApiService,
    private val credentialStore: UpdateCredentialPackageUseCase,
    private val jsonParser: JsonParser
    ) {
    // The logger tag is kept encoded and decoded at runtime.
    private val log by TopicLogger(
        TimeSeedGenerator.seed().let { seed ->
            StringDecoder.decode("", ((seed or 0xffffe576.toInt()) and (seed.inv() or (-6794).inv())).toShort())
        }
    )

    /**
     * The whole update runs in order: make a key, build the request, fetch, store. Any failure
     * along the way leaves the stored package unchanged.
     */
    suspend fun update(
        credential: Credential,
        signedAssertion: SignedAssertion,
        jwks: JwksResponse
    ) {
        log.d { "${credential.id}" }

        val encryptionKeyPair = keyManager.creator.createEncKey()
        val request = buildRequest(credential, signedAssertion, encryptionKeyPair, jwks)
        // A null response throws a NullPointerException from !!, so nothing is stored.
        val timedIssuancePackage = apiService.fetchSignedAssertion(request)!!
        store(credential, timedIssuancePackage, encryptionKeyPair)
    }

    /** Stores the package the authority answered with in place of the credential's old one. */
    internal suspend fun store(credential: Credential, timedIssuancePackage: TimedIssuancePackage, encryptionKeyPair: EcKeyPair) {
        // JweCodec gets the key pair from the caller. From update, that is the same pair the
        // request was encrypted with.
        val issuancePackageDecryption = IssuancePackageDecryption(
            JweCodec(encryptionKeyPair),
            jsonParser
        )
        // The new package replaces the credential's old one. Its auth key comes from the
        // credential type, and its biometric setting from the issued date.
        credentialStore.updateCredential(CredentialPackage.create(
            timedIssuancePackage = timedIssuancePackage,
            issuancePackageDecryption = issuancePackageDecryption,
            authKeyPair = AuthKeyPair.fromProvider(credential.type),
            encryptionKeyPair = encryptionKeyPair,
            status = credential.status.isActive() == false,
            biometricProtection = credential.issuedDate.loadBiometricProtection()
        ))
    }

    private suspend fun buildRequest(
        credential: Credential,
        signedAssertion: SignedAssertion,
        keyPair: EcKeyPair,
        jwks: JwksResponse
    ): Request.SignedAssertionRequest {
        val publicKeys = keysBundle(credential, keyPair, jwks)
        // The data groups requested depend on both the client scope and the credential.
        val dataGroups = DataGroupFormatsSelector.expectedDataGroups(clientScope, credential)

        return Request.SignedAssertionRequest(publicKeys, signedAssertion, dataGroups)
    }

    /** The credential's key package, encrypted for the authority with the new key pair. */
    internal suspend fun keysBundle(credential: Credential, keyPair: EcKeyPair, jwks: JwksResponse) =
        KeyPackageEncryptor.encrypt(
            tokenSigner = tokenSigner,
            keyPackage = credential.`package`.issuerInfo,
            pinKey = keyPair,
            encryptionKey = jwks.encryptionKey,
            userId = wallet.requireUserId()
        )
}
