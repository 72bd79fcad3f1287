/*
 * Suspends to read the content of the credential carried by a CredentialUpdated event.
 */
package renderpage

import credentials.content
import events.EventType2

class RegisterUpdateCoroutine(private val event: EventType2.CredentialUpdated) {
    suspend operator fun invoke(): credentials.Credential = event.credential.content()
}
