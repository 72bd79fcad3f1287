package app.credentials.details

import events.EventType2
import kotlinx.coroutines.flow.Flow

private suspend fun DocumentDetailsViewModel.registerMsoUpdateListener(msoUpdateEvents: Flow<EventType2.MsoUpdated>) {
    // Suspends for as long as the flow keeps emitting, refreshing details once per event.
    msoUpdateEvents.collect { event ->
        // The screen reloads its details when the updated credential is the one it shows.
        updateCredentials(listOf(event.credential.id))
    }
}

/** The document details screen's view model, which stands in the package details. */
typealias DocumentDetailsViewModel = details.DocumentDetailsViewModel
