package app.credential2

import app.wallet2.CredentialType

/**
 * The stored credentials as the update and cancellation paths look them up by their MID uid, and
 * the revocation of a stored package.
 */
interface CredentialStore {
    suspend fun findByMidUid(midUid: String): Credential?

    suspend fun getAll(): List<Credential>

    /** The stored credentials of the given type (jurisdiction and document type). */
    suspend fun findByType(type: CredentialType): List<Credential>

    /** Replaces the stored data of the package's credential with the package's data. */
    suspend fun revokeCredential(credential: CredentialPackage)
}
