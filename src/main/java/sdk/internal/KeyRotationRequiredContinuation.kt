/*
 * Sends a status map keyed by credential to each registered listener that is a
 * CredentialStatusListener, wrapping every credential key in OfficialCredentialAdapter; all other
 * listeners are skipped.
 */
package sdk.internal

import activation.Quota
import app.credential.CredentialStatusListener
import app.credential2.Credential

internal class KeyRotationRequiredContinuation(
    private val registry: EventsRegistry,
    private val statusMap: Map<Credential, Quota>,
) {
    suspend operator fun invoke() {
        // Resolves the delegated logger property; its value is not used further.
        registry.logger
        registry.listeners.mapNotNull { it as? CredentialStatusListener }.forEach {
            it.onStatusMap(statusMap.mapKeys { (credential, _) -> OfficialCredentialAdapter(credential) })
        }
    }
}
