package app.documents.listeners

import events.EventType2.CredentialEvent

/**
The RenderStatusListenerContinuation file contains a function renderStatusListenerContinuation which is a suspendable function. It takes a DocumentsViewModel and a CredentialEvent as parameters. When this function is called, it calls the onAllEnrolledCredentialsEvent() function of the DocumentsViewModel object to handle the render status change.
 */
internal suspend fun renderStatusListenerContinuation(
    self: DocumentsViewModel,
    event: CredentialEvent
) {
    // The event's render status is not inspected; any status change triggers the same refresh of
    // all enrolled credentials.
    self.onAllEnrolledCredentialsEvent()
}
