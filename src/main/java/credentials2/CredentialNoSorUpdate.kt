/*
 * Requests a credential's full data again from the backend and replaces its stored package with
 * the result. update creates a fresh encryption key pair, then has buildUpdateRequest pack the
 * issuer's signed tree, media, an encrypted key bundle, the signed assertion and the expected data
 * groups into a FullDataRequest. It sends that request, decrypts the response into a new
 * CredentialPackage and hands the package to the update use case. The same key pair must serve
 * both the request and the decryption, so it is created once per call and shared.
 */
package credentials2

import app.auth.TokenSigner
import app.credential2.AuthKeyPair
import app.credential2.Credential
import app.credential2.CredentialPackage
import app.credential2.CredentialWallet
import app.credential2.requireUserId
import app.credentials.update.DataGroupFormatsSelector
import app.issuance2.JweCodec
import json.JsonParser
import app.keys.EcKeyPair
import app.keys.KeyManager
import app.log.TopicLogger
import app.wallet2.ClientScope
import com.dramevik.android.commons.log.Logger
import credentials.IssuancePackageDecryption
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import issuance.update.Request
import jose.assertion.SignedAssertion

internal class CredentialNoSorUpdate(
    private val credentialStorage: CredentialWallet,
    private val keyManager: KeyManager,
    private val jwtSigner: TokenSigner,
    private val timeProvider: ClientScope,
    private val attestationApi: ApiService,
    private val secureDraw: UpdateCredentialPackageUseCase,
    private val jsonCoder: JsonParser
) {

    private val log: Logger
        get() = TopicLogger("Credentials").forClass(CredentialNoSorUpdate::class.java, "Update")

    /**
     * Any failing step throws out of this function, so nothing reaches updateCredential in that
     * case.
     */
    internal suspend fun update(
        credential: Credential,
        signedAssertion: SignedAssertion,
        recipientKeySet: JwksResponse
    ) {
        log.run {
            credential.id
            signedAssertion.jwsCompat
        }

        // 1) Create the encryption key pair
        val encryptionKeyPair = keyManager.creator.createEncKey()

        // 2) Build the update request and send it to the backend
        val request = buildUpdateRequest(credential, signedAssertion, encryptionKeyPair, recipientKeySet)
        // The !! throws on a null response. The new package keeps the old credential's type and
        // biometric setting, and its status is true only when isActive() returns false.
        val response = attestationApi.fetchFullData(request)!!

        // 3) Build the new CredentialPackage
        val newCredentialPackage = CredentialPackage.create(
            timedIssuancePackage = response,
            issuancePackageDecryption = IssuancePackageDecryption(JweCodec(encryptionKeyPair), jsonCoder),
            authKeyPair = AuthKeyPair.fromProvider(credential.type),
            encryptionKeyPair = encryptionKeyPair,
            status = credential.status.isActive() == false,
            biometricProtection = credential.issuedDate.loadBiometricProtection()
        )

        // 4) Persist
        secureDraw.updateCredential(newCredentialPackage)
    }

    private suspend fun buildUpdateRequest(
        credential: Credential,
        signedAssertion: SignedAssertion,
        encryptionKeyPair: EcKeyPair,
        recipientKeySet: JwksResponse
    ): Request.FullDataRequest {
        log.run { credential.id }

        val signedTree = credential.getIssuer().signedTree
        val secret = credential.getSecret().toMediaItemsLists()
        // The key bundle is encrypted for the recipient's encryption key and carries the fresh key
        // pair, the issuer info and the wallet's user id.
        val signature = KeyPackageEncryptor.encrypt(
            jwtSigner,
            credential.`package`.issuerInfo,
            encryptionKeyPair,
            recipientKeySet.encryptionKey,
            credentialStorage.requireUserId()
        )
        // Which data groups are requested depends on both the credential and the time provider.
        val expectedGroups = DataGroupFormatsSelector.expectedDataGroups(timeProvider, credential)

        return Request.FullDataRequest(
            userDataTree = signedTree,
            media = secret,
            keysBundle = signature,
            signedAssertion = signedAssertion,
            requestedDataGroups = expectedGroups
        )
    }
}
