package credentials

import events.EventType2
import kotlinx.coroutines.flow.Flow

/**
 * The screens' access to the wallet's credentials: look-up by id, counts, and the calls that
 * create, refresh and clear them.
 */
interface CredentialsAdapter {
    suspend fun awaitCredentials()

    suspend fun getCredential(credentialId: String): Credential

    /** The credential's attributes and media. */
    suspend fun fetchCredential(credentialId: String): CredentialContent

    suspend fun credentials(): Map<String, Credential>

    /** The credentials by id, as the credentials service reads them after each order change. */
    suspend fun loadCredentials(): Map<String, Credential> = credentials()

    /**
     * The credentials of each requested type: those whose mdoc document type and issuing
     * jurisdiction are the type's (an inbox request asks for credentials by type).
     */
    suspend fun loadCredentials(types: Set<app.wallet.CredentialType>): Map<app.wallet.CredentialType, List<Credential>> {
        val held = credentials().values
        return types.associateWith { type ->
            held.filter { it.document.documentType() == type.documentType && it.document.jurisdictionId() == type.jurisdictionId }
        }
    }

    /** Reloads the stored credentials, so that the next read sees the wallet's current state. */
    suspend fun refreshCredentials()

    suspend fun getCredentialsCount(): Int

    suspend fun isEmpty(): Boolean

    suspend fun isSingle(): Boolean

    /** The wallet holds more than one credential. */
    suspend fun hasExtraData(): Boolean = getCredentialsCount() > 1

    suspend fun isCredentialAvailable(): Boolean

    /** The same check, under the name the cancellation stream asks it by. */
    suspend fun isStateGranted(): Boolean = isCredentialAvailable()

    suspend fun loadIndex(): Int

    suspend fun updateCredential(credentialId: String): Credential

    fun createCredential()

    suspend fun clearCredentials()

    /** Removes every stored credential; true when all are gone. */
    suspend fun removeCredentials(): Boolean

    suspend fun onBackground()

    /** The SDK's events about the wallet's credentials. */
    val events: Flow<EventType2>

    /** The same events, as the unenrollment flows watch them for changes of the credential set. */
    val credentialsChanges: Flow<EventType2>
        get() = events
}
