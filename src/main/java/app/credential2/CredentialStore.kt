package app.credential2

/**
 * The stored credentials as the update and cancellation paths look them up by their MID uid, and
 * the revocation of a stored package.
 */
interface CredentialStore {
    suspend fun findByMidUid(midUid: String): Credential?

    suspend fun getAll(): List<Credential>

    /** Replaces the stored data of the package's credential with the package's data. */
    suspend fun revokeCredential(credential: CredentialPackage)
}
