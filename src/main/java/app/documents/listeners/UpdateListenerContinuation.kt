package app.documents.listeners

import events.EventType2.CredentialUpdated

/**
The UpdateListenerContinuation.kt file contains a function updateListenerContinuation which is a suspendable function. It takes a DocumentsViewModel and a CredentialUpdated as parameters. When this function is called, it calls the onAllEnrolledCredentialsEvent() function of the DocumentsViewModel object to handle the event.
 */
internal suspend fun updateListenerContinuation(
    self: DocumentsViewModel,
    event: CredentialUpdated
) {
    // The updated credential in the event goes unused; the handler reloads every enrolled
    // credential rather than just that one.
    self.onAllEnrolledCredentialsEvent()
}
