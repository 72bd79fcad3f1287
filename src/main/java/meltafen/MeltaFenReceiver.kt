/*
 * Bridges SDK listener callbacks to MeltaFenHandler. Two listener objects are created once, added
 * to the registry by register and removed by unregister. Each forwards selected events to the
 * handler, which does the work in its own coroutines.
 */
package meltafen

import app.credential.AttributeBundle
import app.credential.CredentialActionListener
import app.credential.CredentialInfo
import app.credential.CredentialInfosListener
import app.wallet.Credential
import network.SdkListenerRegistry
import app.util.VersionUtils

class MeltaFenReceiver(
    private val listenersRegistry: SdkListenerRegistry,
    private val eventsHandler: MeltaFenHandler
) {
    /**
     * Every list reported here is passed on as deleted credentials, with no filtering.
     */
    private val listener = object : CredentialInfosListener {
        override fun onCredentialInfos(entries: List<CredentialInfo>) {
            eventsHandler.handleCredentialsDeleted(entries)
        }
    }
    private val credentialListener = object : CredentialActionListener {
        override fun onCredentialRemoved(credential: Credential) {
        }

        override fun onAttributesChanged(credential: Credential, diff: AttributeBundle) {
            // Only attribute changes for which VersionUtils.lookup returns a non-null value are
            // forwarded; the value itself is not used further.
            val status= VersionUtils.lookup(diff.attributes)
            if (status != null)
            eventsHandler.handleCredentialRenderStatusChange(credential, diff)
        }
    }

    /**
     * Registers callbacks for deleted credentials and for changed credential attributes.
     */
    suspend fun register() {
        listenersRegistry.addListener(listener)
        listenersRegistry.addListener(credentialListener)
    }

    /**
     * Unregisters callbacks that were added in the [register]
     */
    suspend fun unregister() {
        listenersRegistry.removeListener(listener)
        listenersRegistry.removeListener(credentialListener)
    }
}
