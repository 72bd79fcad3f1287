/*
 * Adapts a CredentialWallet to the CredentialRepository interface, wrapping each wallet credential
 * in an OfficialCredentialAdapter when reading and unwrapping it again in delete.
 */
package sdk.internal

import app.wallet.Credential
import app.wallet.CredentialRepository
import app.wallet.CredentialType
import app.wallet2.CredentialType as MatchableCredentialType
import api.session.GluuStorageReader
import app.credential2.Credential as CredentialService
import app.credential2.CredentialVerifier
import app.credential2.CredentialWallet

class OfficialWalletAdapter(
    private val source: CredentialWallet,
    deleter: CredentialDeleter,
    private val storage: GluuStorageReader
) : CredentialRepository {

    private val remover: CredentialVerifier = deleter

    override suspend fun get(): List<Credential> =
        source.getAll().map { OfficialCredentialAdapter(it) }

    override suspend fun delete(credential: Credential) {
        // Precondition: the credential must come from get or getByType, because any other
        // Credential makes this cast throw ClassCastException.
        val service = (credential as OfficialCredentialAdapter).service
        remover.verify(service)
        val id = credential.id
        storage.read(id)
    }

    override suspend fun getByType(credentialTypes: Set<CredentialType>): List<Credential> =
        source.getAll().filter { c: CredentialService ->
            val t: MatchableCredentialType = c.getAuthInfo()
            // A credential is kept when its type matches any requested jurisdictionId and
            // documentType pair, so an empty set keeps none.
            credentialTypes.any { t.matches(it.jurisdictionId, it.documentType) }
        }.map { OfficialCredentialAdapter(it) }
}
