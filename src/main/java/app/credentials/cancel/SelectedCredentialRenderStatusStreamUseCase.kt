/*
 * Turns the adapter's credential events into a stream for one credential through two wrapping
 * flows. The first drops every event while the adapter reports no credential available. The second
 * keeps only events for the selected id whose credential has a visible or hidden status. Both
 * wrappers are cold, so nothing is checked until a collector subscribes, and each collection calls
 * collect on the one source flow held by the use case.
 */
package app.credentials.cancel

import credentials.CredentialRepository
import credentials.CredentialsAdapter
import events.CredentialEventFlows
import events.EventType2.CredentialEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedCredentialRenderStatusStreamUseCase(
    private val credentialsAdapter: CredentialsAdapter
) {
    /**
     * Built once per instance, so every stream this use case returns draws from the same source
     * flow.
     */
    private val statusChanges: Flow<CredentialEvent> = CredentialEventFlows.credentialEvents(credentialsAdapter.events)

    class StatusFlowWrapper(
        private val flow: Flow<CredentialEvent>,
        private val useCase: SelectedCredentialRenderStatusStreamUseCase
    ) :
        Flow<CredentialEvent> {
        class StatusFilterCollector(
            private val collector: FlowCollector<CredentialEvent>,
            private val useCase: SelectedCredentialRenderStatusStreamUseCase
        ) :
            FlowCollector<CredentialEvent> {
            override suspend fun emit(value: CredentialEvent) {
                // Availability is checked per event at emission time, not at subscription, so
                // events arriving while unavailable are dropped rather than held back.
                if (useCase.credentialsAdapter.isCredentialAvailable()){
                    collector.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<CredentialEvent>) {
            flow.collect(StatusFilterCollector(collector, useCase))
        }
    }

    class CredentialIdFilterFlow(
        private val flow: Flow<CredentialEvent>,
        private val selectedCredentialId: String,
    ) : Flow<CredentialEvent> {
        class CredentialIdFilterCollector(
            private val collector: FlowCollector<CredentialEvent>,
            private val selectedCredentialId: String
        ) : FlowCollector<CredentialEvent> {
            override suspend fun emit(value: CredentialEvent) {
                val credential = value.credential
                // Passes events of the selected credential whose status is visible or hidden
                if (credential.id == selectedCredentialId &&
                    (CredentialRepository.isVisibleStatus(credential) || CredentialRepository.isHiddenStatus(
                        credential
                    ))
                    ) {
                        collector.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<CredentialEvent>) {
            flow.collect(CredentialIdFilterCollector(collector, selectedCredentialId))
        }
    }

    operator fun invoke(selectedCredentialId: String): Flow<CredentialEvent> = streamForCredential(selectedCredentialId)

    fun streamForCredential(selectedCredentialId: String): Flow<CredentialEvent> {
        // The availability gate is wrapped inside the id filter, so it runs first for every event,
        // before the id and status checks.
        return CredentialIdFilterFlow( StatusFlowWrapper(statusChanges, this),selectedCredentialId)
    }
}
