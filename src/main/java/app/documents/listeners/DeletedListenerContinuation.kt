package app.documents.listeners

import events.EventType2.CredentialsChangedEvent

/**
The DeletedListenerContinuation.kt file contains a function deletedListenerContinuation which is a suspendable function. It takes a DocumentsViewModel and a CredentialsChangedEvent as parameters. When this function is called, it calls the onAllEnrolledCredentialsEvent() function of the DocumentsViewModel object to handle the event.
 */
internal suspend fun deletedListenerContinuation(
    self: DocumentsViewModel,
    event: CredentialsChangedEvent
) {
    // The changed credentials carried by the event are not read; the whole enrolled set is
    // reprocessed through the shared handler instead.
    self.onAllEnrolledCredentialsEvent()
}
