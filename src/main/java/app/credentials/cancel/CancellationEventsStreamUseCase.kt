/*
 * Narrows a stream of cancellation events, built from the adapter's credentials, to the events
 * that matter for one selected credential. Calling the use case wraps the shared source in two
 * custom Flow and FlowCollector pairs. An event first passes the granted-state check. Only then is
 * it checked for the selected id in CANCELLED state. Nothing runs until a caller collects, and
 * each collection builds new collectors around the same source.
 */
package app.credentials.cancel

import app.events.CredentialEvents.CancellationEvent
import app.events.cancellationEvents
import app.model.CredentialModel.CredentialState
import app.wallet.CredentialsAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancellationEventsStreamUseCase(
    val credentialsAdapter: CredentialsAdapter,
) {
    /**
     * Built once when the use case is created, so every invoke call wraps this same source flow.
     */
    private val credentialsFlow = cancellationEvents(credentialsAdapter.credentials)

    operator fun invoke(selectedCredentialId: String): Flow<CancellationEvent> {
        return credentialsFlow
            .collectOnlyIfStateGranted()
            .collectOnlyCancelledSelectedCredential(selectedCredentialId)
    }

    private fun Flow<CancellationEvent>.collectOnlyIfStateGranted(): Flow<CancellationEvent> {
        return FilteredFlow(this, useCase = this@CancellationEventsStreamUseCase)
    }

    private class FilteredFlow(
        private val flow: Flow<CancellationEvent>,
        private val useCase: CancellationEventsStreamUseCase,
    ) : Flow<CancellationEvent> {

        override suspend fun collect(collector: FlowCollector<CancellationEvent>) {
            flow.collect(FilterCollector(collector, useCase))
        }
    }

    private class FilterCollector(
        private val collector: FlowCollector<CancellationEvent>,
        private val useCase: CancellationEventsStreamUseCase,
    ) : FlowCollector<CancellationEvent> {

        // Events are passed on only while the adapter reports a granted state.
        override suspend fun emit(value: CancellationEvent) {
            // The adapter is asked again for each event, not once when collection starts, so a
            // change of state affects the next event that arrives.
            if (useCase.credentialsAdapter.isStateGranted()) {
                collector.emit(value)
            }
        }
    }

    private fun Flow<CancellationEvent>.collectOnlyCancelledSelectedCredential(
        selectedCredentialId: String,
    ): Flow<CancellationEvent> {
        return CancelledCredentialFlow(this, selectedCredentialId)
    }

    private class CancelledCredentialFlow(
        private val flow: Flow<CancellationEvent>,
        private val selectedCredentialId: String,
    ) : Flow<CancellationEvent> {

        override suspend fun collect(collector: FlowCollector<CancellationEvent>) {
            flow.collect(CancelledCredentialCollector(collector, selectedCredentialId))
        }
    }

    private class CancelledCredentialCollector(
        private val collector: FlowCollector<CancellationEvent>,
        private val selectedCredentialId: String,
    ) : FlowCollector<CancellationEvent> {

        override suspend fun emit(value: CancellationEvent) {
            // For the id "a", an event listing "a" not cancelled and "b" cancelled is dropped. An
            // event that passes keeps its whole credential list, with no filtering inside it.
            if (value.credentials.any { it.id == selectedCredentialId && it.state == CredentialState.CANCELLED }) {
                collector.emit(value)
            }
        }
    }
}
