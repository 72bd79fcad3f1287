package app.credential2

/** Removes a stored credential from the wallet (remote deletion, cancellation). */
interface CredentialProcessor {
    suspend fun processCredential(credential: Credential)
}
