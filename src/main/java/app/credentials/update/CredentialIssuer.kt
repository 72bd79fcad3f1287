package app.credentials.update

import app.auth.TokenSigner
import app.credential2.Credential
import app.credential2.CredentialWallet
import app.keys.KeyManager
import app.wallet2.ClientScope
import app.wallet2.CredentialResolver
import app.wallet2.CredentialType
import credentials2.CredentialMsoUpdate
import credentials2.UpdateCredentialPackageUseCase
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import json.JsonParser

/**
 * Updates issued credentials from their issuing authority (UpdateModule registers it through
 * CredentialUpdateDefinition): resolves the authority of a credential type, fetches its keys and
 * builds the encrypted update service; the self and no-SoR update continuations take the wallet,
 * keys, signer and package use case from here.
 */
class CredentialIssuer internal constructor(
    credentialWallet: CredentialWallet,
    keyManager: KeyManager,
    clientScope: ClientScope,
    tokenSigner: TokenSigner,
    private val resolver: CredentialResolver,
    recordStore: UpdateCredentialPackageUseCase,
    jsonParser: JsonParser,
    private val credentialRemover: CredentialMsoUpdate
) {
    val wallet: CredentialWallet = credentialWallet
    val mobileIdKeyStore: KeyManager = keyManager
    val keysBundler: TokenSigner = tokenSigner
    internal val pelvaTor: ClientScope = clientScope
    val updateCredentialPackageUseCase: UpdateCredentialPackageUseCase = recordStore
    val json: JsonParser = jsonParser

    /** The issuing authority's key set for the credential type (its JWKS endpoint). */
    suspend fun getJwks(type: CredentialType): JwksResponse =
        resolver.proofRequestFor(type).fetchJwks()

    /** The update service of the type's issuing authority, encrypting to its MLE key of [jwks]. */
    fun createApiService(type: CredentialType, jwks: JwksResponse): ApiService =
        ApiService.create(jwks, resolver.issuanceRequestFor(type), json)

    /**
     * Self update of [credential]: new data from its issuing authority, as SelfUpdateContinuation
     * runs it; what it changed in the credential's claims (nothing when the authority had nothing
     * newer).
     */
    suspend fun selfUpdate(credential: Credential): PackageDiff {
        val before = credential.getAttributes()
        SelfUpdateContinuation(credential, this).invoke()
        return diffOf(before, credential.getAttributes())
    }

    /** MSO update of [credential]'s documents; how it ended, null when the issuer answered nothing. */
    suspend fun renewCredential(credential: Credential): FormatMarker? = credentialRemover.runUpdate(credential)
}
