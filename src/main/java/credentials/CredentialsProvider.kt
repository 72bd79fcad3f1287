package credentials

import app.midsdk.CredentialRepository2
import app.wallet.Credential
import app.wallet.Credential.CredentialState
import consent.ConsentRequestHandler
import mso.MsoParser

/**
 * The wallet's credentials as the screens read them, from the SDK's repository: look-up by id,
 * counts, and their lock reasons (a credential whose state is not ACTIVE is locked for that state).
 */
class CredentialsProvider(private val repository: CredentialRepository2) : ConsentRequestHandler {

    /** The MSO of the stored credential with this id (its validity, as ValidityInfoService reads it). */
    override suspend fun readMso(credentialId: String): MsoParser = getCredential(credentialId).mso()

    suspend fun getCredentials(): List<Credential> = repository.credentials()

    /** The enrolled credentials are the ones the wallet holds. */
    suspend fun getEnrolledCredentials(): List<Credential> = getCredentials()

    suspend fun getCredential(credentialId: String): Credential =
        getCredentials().first { it.id == credentialId }

    suspend fun getMobileCredential(credentialId: String): Credential = getCredential(credentialId)

    /**
     * The held credentials of the requested [types]: those whose mdoc document type and issuing
     * jurisdiction match one of them (an inbox request asks for credentials by type).
     */
    suspend fun getCredentialsFor(types: Set<app.wallet.CredentialType>): List<Credential> =
        getCredentials().filter { credential ->
            val document = credential.document()
            types.any { it.documentType == document.documentType() && it.jurisdictionId == document.jurisdictionId() }
        }

    suspend fun hasCredentials(): Boolean = getCredentials().isNotEmpty()

    suspend fun hasMultipleCredentials(): Boolean = getCredentials().size > 1

    suspend fun hasLockReasons(): Boolean = lockReasons().isNotEmpty()

    /** True when every locked credential is locked for the same reason. */
    suspend fun hasUniformLockReason(): Boolean = lockReasons().distinct().size <= 1

    private suspend fun lockReasons(): List<CredentialState> =
        getCredentials().map { it.status() }.filter { it != CredentialState.ACTIVE }
}
