package certificates

import app.credential.CredentialActionListener
import app.credential.CredentialsLoadedListener
import app.credential.AttributeBundle
import app.wallet.Credential
import credentials.CredentialsProvider
import credentials.content
import events.EventType2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import network.SdkListenerRegistry

/**
 * The credentials' events (MainActivityModule registers it as CertificateStore, CertificateValidator
 * and CertificateReader): while a screen collects them, the SDK's credential callbacks are
 * registered with its listener registry and turned into [EventType2] events.
 */
class CertificateManager(
    private val listeners: SdkListenerRegistry,
    private val credentialsProvider: CredentialsProvider
) : CertificateStore, CertificateDetails, CertificateValidator, CertificateReader {

    override fun events(): Flow<EventType2> = callbackFlow {
        val loaded = CredentialsLoadedListener { credentials ->
            // undispatched: the set goes out before any later callback's event while the wallet's reads answer at once
            launch(start = CoroutineStart.UNDISPATCHED) { send(changed(credentials)) }
        }
        val actions = object : CredentialActionListener {
            override fun onAttributesChanged(credential: Credential, attributeBundle: AttributeBundle) {
                trySend(EventType2.CredentialUpdated(credential))
            }

            override fun onCredentialRemoved(credential: Credential) {
                launch { send(changed(credentialsProvider.getCredentials())) }
            }
        }
        listeners.addListener(loaded)
        listeners.addListener(actions)
        awaitClose {
            listeners.removeListener(loaded)
            listeners.removeListener(actions)
        }
    }

    private suspend fun changed(credentials: List<Credential>) =
        EventType2.CredentialsChangedEvent(credentials.map { it.content() })
}
