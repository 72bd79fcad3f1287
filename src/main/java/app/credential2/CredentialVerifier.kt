package app.credential2

/**
 * Takes a credential out of use: its implementers (sdk.internal's CredentialDeleter and
 * RemoteDeleteCredential) remove it from the wallet and drop its keys; the official wallet
 * adapter hands removals to it.
 */
interface CredentialVerifier {
    suspend fun verify(credential: Credential)
}
