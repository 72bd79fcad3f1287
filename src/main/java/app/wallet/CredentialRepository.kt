package app.wallet

interface CredentialRepository {
    /**
     * Get stored [Credential]s.
     */
    suspend fun get(): List<Credential>

    /**
     * Delete specific [Credential].
     */
    suspend fun delete(credential: Credential)

    /**
     * Get [Credential]s for specific credential types.
     */
    suspend fun getByType(credentialTypes: Set<CredentialType>): List<Credential>
}
