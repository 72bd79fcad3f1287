package app.credentials.details

import events.EventType2
import kotlinx.coroutines.flow.Flow

private suspend fun DocumentDetailsViewModel.registerMsoUpdateListener(msoUpdateEvents: Flow<EventType2.MsoUpdated>) {
    // Suspends for as long as the flow keeps emitting, refreshing details once per event.
    msoUpdateEvents.collect { event ->
        refreshDocumentDetailsInformation(event.credential)
    }
}

/** The document details screen's view model, which stands in the package details. */
typealias DocumentDetailsViewModel = details.DocumentDetailsViewModel
