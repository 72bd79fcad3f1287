package app.documents.listeners

import app.privacy2.PrivacyAttributesProvider
import credentials.Credential
import events.EventType2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The documents screen's steps that DocumentsViewModel calls by name; each credential event leads
// to the same full refresh (the *ListenerContinuation functions).

internal suspend fun loadDocuments(self: DocumentsViewModel) = self.onAllEnrolledCredentialsEvent()

internal suspend fun handleCredentialAdded(self: DocumentsViewModel, event: EventType2.CredentialsChangedEvent) =
    deletedListenerContinuation(self, event)

internal suspend fun handleCredentialRemoved(self: DocumentsViewModel, event: EventType2.CancellationEvent) =
    cancellationListenerContinuation(self, event)

internal suspend fun handleCredentialUpdated(self: DocumentsViewModel, event: EventType2.CredentialUpdated) =
    updateListenerContinuation(self, event)

/** The portrait of the shown credential, loaded into the view model's media state (LoadPortraitCoroutine). */
internal suspend fun loadPortrait(self: DocumentsViewModel, credential: Credential) = coroutineScope(
    LoadPortraitCoroutine(self, credential, null) as suspend CoroutineScope.() -> Unit
)

/**
 * Publishes the screen's data (LoadDocumentDataCoroutine, GetDocumentsDataContinuation): one row per
 * credential (opening its details), the shown credential's composed name and its age icon (as the
 * featured context's attributes give them).
 */
internal suspend fun showDocument(
    self: DocumentsViewModel,
    credential: Credential,
    credentials: List<Credential>,
    documentData: PrivacyAttributesProvider
) = coroutineScope(
    LoadDocumentDataCoroutine(self, credential, credentials, documentData, null) as suspend CoroutineScope.() -> Unit
)
