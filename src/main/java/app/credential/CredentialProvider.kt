package app.credential

import app.wallet.Credential

/** One credential at a time out of the wallet's credentials (CredentialsProvider). */
class CredentialProvider(private val provider: CredentialsProvider) {

    suspend fun getCredential(credentialId: String): Credential = provider.getCredential(credentialId)

    suspend fun hasCredentials(): Boolean = provider.hasCredentials()

    suspend fun hasLockReasons(): Boolean = provider.hasLockReasons()
}
