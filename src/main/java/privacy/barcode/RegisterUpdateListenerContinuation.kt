/*
 * Keeps the barcode view model in step with changes to its credential. Credential-update events
 * from the adapter go through a filtering flow that drops events for other credentials, and each
 * event that remains re-applies context using the updated credential's id. The call to
 * registerUpdateListener suspends for as long as the source flow keeps emitting.
 */
package privacy.barcode

import app.credentials.events.CredentialEvents
import events.EventType2 as CredentialEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BarcodeViewModel.registerUpdateListener() {
    FilteredFlow(
        CredentialEvents.credentialUpdated(credentialAdapter.events),
        this,
    ).collect(BarcodeUpdateCollector(this))
}

private class BarcodeUpdateCollector(
    private val viewModel: BarcodeViewModel,
) : FlowCollector<CredentialEvent.CredentialUpdated> {
    override suspend fun emit(value: CredentialEvent.CredentialUpdated) {
        // Uses the event's id, which matched credentialId when FilterCollector forwarded the
        // event.
        viewModel.applyContext(value.credential.id)
    }
}

private class FilteredFlow(
    private val source: Flow<CredentialEvent.CredentialUpdated>,
    private val viewModel: BarcodeViewModel,
) : Flow<CredentialEvent.CredentialUpdated> {
    /**
     * Filtering is set up per collection, because each collect wraps the downstream collector in a
     * new FilterCollector.
     */
    override suspend fun collect(collector: FlowCollector<CredentialEvent.CredentialUpdated>) {
        source.collect(
            FilterCollector(
                collector = collector,
                viewModel = viewModel,
            ),
        )
    }
}

private class FilterCollector(
    private val collector: FlowCollector<CredentialEvent.CredentialUpdated>,
    private val viewModel: BarcodeViewModel,
) : FlowCollector<CredentialEvent.CredentialUpdated> {
    override suspend fun emit(value: CredentialEvent.CredentialUpdated) {
        // Only updates for the credential shown by this view model pass through.
        if (value.credential.id != viewModel.credentialId) {
            return
        }

        collector.emit(value)
    }
}
