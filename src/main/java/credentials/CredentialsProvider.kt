package credentials

import app.midsdk.CredentialRepository2

/**
 * The wallet's credentials as the screens read them, from the SDK's repository: look-up by id,
 * counts, and their lock reasons.
 */
class CredentialsProvider(private val repository: CredentialRepository2) {

    suspend fun getCredentials(): List<Credential> = repository.credentials()

    /** The enrolled credentials are the ones the wallet holds. */
    suspend fun getEnrolledCredentials(): List<Credential> = getCredentials()

    suspend fun getCredential(credentialId: String): Credential =
        getCredentials().first { it.credentialId == credentialId }

    suspend fun getMobileCredential(credentialId: String): Credential = getCredential(credentialId)

    suspend fun hasCredentials(): Boolean = getCredentials().isNotEmpty()

    suspend fun hasMultipleCredentials(): Boolean = getCredentials().size > 1

    suspend fun hasLockReasons(): Boolean = repository.lockReasons().isNotEmpty()

    /** True when every locked credential is locked for the same reason. */
    suspend fun hasUniformLockReason(): Boolean = repository.lockReasons().values.distinct().size <= 1
}
