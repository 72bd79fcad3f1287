package app.documents.listeners

import app.privacy2.PrivacyAttribute
import app.privacy2.PrivacyAttributesProvider
import app.privacy2.PrivacyAttributesResolver
import credentials.Credential
import credentials.CredentialFormatter
import events.EventType2
import navigation.NavigationCommand

// The documents screen's steps that DocumentsViewModel calls by name; each credential event leads
// to the same full refresh (the *ListenerContinuation functions).

internal suspend fun loadDocuments(self: DocumentsViewModel) = self.onAllEnrolledCredentialsEvent()

internal suspend fun handleCredentialAdded(self: DocumentsViewModel, event: EventType2.CredentialsChangedEvent) =
    deletedListenerContinuation(self, event)

internal suspend fun handleCredentialRemoved(self: DocumentsViewModel, event: EventType2.CancellationEvent) =
    cancellationListenerContinuation(self, event)

internal suspend fun handleCredentialUpdated(self: DocumentsViewModel, event: EventType2.CredentialUpdated) =
    updateListenerContinuation(self, event)

/** The portrait of the shown credential, loaded into the view model's media state. */
internal suspend fun loadPortrait(self: DocumentsViewModel, credential: Credential) =
    self.stateHolder.loadMedia(credential)

/**
 * Publishes the screen's data: one row per credential (opening its details), the shown credential's
 * composed name and its age icon (as the featured context's attributes give them).
 */
internal suspend fun showDocument(
    self: DocumentsViewModel,
    credential: Credential,
    credentials: List<Credential>,
    documentData: PrivacyAttributesProvider
) {
    val locale = self.localeFromResources.getLocale().toString()
    val rows = credentials.map { item ->
        val action = NavigationActions.ToDocumentDetails(
            credentialId = item.credentialId,
            credentialName = self.getCredentialDisplayNameUseCase(item.credentialId),
            documentType = CredentialFormatter.getDocumentType(item.dataGroups),
            jurisdictionId = CredentialFormatter.getJurisdictionId(item.dataGroups),
            allowAddCredential = false
        )
        CredentialViewModel.create(
            item,
            locale,
            self.resourcesProvider,
            self.serverTimestampStore,
            NavigationCommand.NavigateEvent(action)
        )
    }
    val attributes = PrivacyAttributesResolver(documentData)
    self.navigationEvents.value = DocumentsData(
        nameComposite = attributes.resolve("nameComposite") as PrivacyAttribute.RowPrivacyAttribute,
        ageIcon = (attributes.resolve("ageIcon") as PrivacyAttribute.AgeIconPrivacyAttribute).icon ?: 0,
        credentials = rows
    )
}
