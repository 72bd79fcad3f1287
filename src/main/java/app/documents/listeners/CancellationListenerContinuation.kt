package app.documents.listeners

import events.EventType2.CancellationEvent

/**
The CancellationListenerContinuation.kt file contains a function cancellationListenerContinuation which is a suspendable function. It takes a DocumentsViewModel and a CancellationEvent as parameters. When this function is called, it calls the onAllEnrolledCredentialsEvent() function of the DocumentsViewModel object to handle the cancellation event.
 */
internal suspend fun cancellationListenerContinuation(
    self: DocumentsViewModel,
    event: CancellationEvent
) {
    // The event's contents are ignored; cancellation is handled by re-running the same full
    // refresh used for every other credential event.
    self.onAllEnrolledCredentialsEvent()
}
