package credentials

import app.certificate.CertificateStore
import app.credential.CredentialProvider
import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/**
 * The screens' CredentialsAdapter over the SDK: the credential set is the one the SDK last reported
 * in its events (CertificateStore), kept by id in the order given; single credentials, presence and
 * lock state are read through the credential provider.
 */
class CredentialsGateway(
    private val credentials: CredentialProvider,
    private val certificates: CertificateStore,
) : CredentialsAdapter {

    private val held = LinkedHashMap<String, Credential>()

    @Volatile
    private var reported = false

    override val events: Flow<EventType2> = certificates.events().onEach { event ->
        if (event is EventType2.CredentialsChangedEvent) {
            synchronized(held) {
                held.clear()
                event.credentials.forEach { held[it.credentialId] = it }
            }
            reported = true
        }
    }

    /** Returns once the SDK has reported the credential set (at once when the wallet holds none). */
    override suspend fun awaitCredentials() {
        if (!reported && credentials.hasCredentials()) {
            events.first { it is EventType2.CredentialsChangedEvent }
        }
    }

    override suspend fun getCredential(credentialId: String): Credential =
        synchronized(held) { held[credentialId] } ?: fetchCredential(credentialId)

    override suspend fun fetchCredential(credentialId: String): CredentialContent =
        credentials.getCredential(credentialId).content()

    override suspend fun credentials(): Map<String, Credential> {
        awaitCredentials()
        return synchronized(held) { LinkedHashMap(held) }
    }

    override suspend fun refreshCredentials() {
        reported = false
        awaitCredentials()
    }

    override suspend fun getCredentialsCount(): Int = credentials().size

    override suspend fun isEmpty(): Boolean = !credentials.hasCredentials()

    override suspend fun isSingle(): Boolean = getCredentialsCount() == 1

    /** A credential can be shown while the wallet holds one and none is locked. */
    override suspend fun isCredentialAvailable(): Boolean =
        credentials.hasCredentials() && !credentials.hasLockReasons()

    /** The position of the first credential the screens show: the first of the set, or none (-1). */
    override suspend fun loadIndex(): Int = if (credentials().isEmpty()) -1 else 0

    override suspend fun updateCredential(credentialId: String): Credential {
        val credential = fetchCredential(credentialId)
        synchronized(held) { if (held.containsKey(credentialId)) held[credentialId] = credential }
        return credential
    }

    /** A new credential comes from the SDK's enrollment; the set is read again on its next report. */
    override fun createCredential() {
        reported = false
    }

    override suspend fun clearCredentials() {
        synchronized(held) { held.clear() }
        reported = false
    }

    /** The held set is dropped whole, so every credential is removed. */
    override suspend fun removeCredentials(): Boolean {
        clearCredentials()
        return true
    }

    /** In the background the held set is dropped, so the next read waits for the SDK's report. */
    override suspend fun onBackground() {
        reported = false
    }
}
