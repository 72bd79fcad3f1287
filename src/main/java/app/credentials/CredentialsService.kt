package app.credentials

import credentials.Credential
import credentials.CredentialsAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CredentialsService(
    private val credentialsAdapter: CredentialsAdapter,
    private val credentialOrderStore: CredentialsOrderCache
) {

    // Replays the latest saved order; emits on creation and after every refresh
    private val orderEvents = MutableSharedFlow<String>(1)

    init {
        // Seeds the replay buffer so a new collector gets a list without waiting for a refresh.
        orderEvents.tryEmit(credentialOrderStore.credentialsOrder)
    }

    // Forward of "global" event from adapter
    val credentials = credentialsAdapter.events

    // Cold Flow which maps every order emission to the adapter's credentials sorted by that order;
    // credentials missing from the order are appended in their original order.
    val credentialsFlow = CredentialsFlow(
        upstream = orderEvents,
        service = this
    )

    suspend fun refresh() {
        credentialsAdapter.refreshCredentials()
        // Re-emits the order after the adapter refresh so collectors re-map against the refreshed
        // credentials.
        orderEvents.tryEmit(credentialOrderStore.credentialsOrder)
    }

    class CredentialsFlow(
        private val upstream: Flow<String>,
        private val service: CredentialsService
    ) : Flow<List<Credential>> {

        override suspend fun collect(collector: FlowCollector<List<Credential>>) {
            upstream.collect(MappingCollector(collector, service))
        }
    }

    class MappingCollector(
        private val collector: FlowCollector<List<Credential>>,
        private val service: CredentialsService
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // Credentials are reloaded from the adapter on every order emission, so each list
            // reflects the adapter's state at that moment.
            val credentialsMap = service.credentialsAdapter.loadCredentials()

            collector.emit(
                // Empty order identifiers should load all items in adapter
                if (value.isEmpty()) {
                    credentialsMap.values
                } else {

                    val sortMap = LinkedHashMap<String, Credential>()
                    val remainder = LinkedHashMap(credentialsMap)

                    // Ids are taken in the order they appear in the comma-separated string;
                    // unknown ids are skipped, and a repeated id keeps its first position because
                    // re-putting an existing key doesn't move it in a LinkedHashMap.
                    for (id in (value.split(","))) {
                        credentialsMap[id]?.let { cred ->
                            sortMap[id] = cred
                            remainder.remove(id)
                        }
                    }

                    // Credentials the order doesn't mention are appended after the ordered ones.
                    // For example, order "b,a" over a, b, c yields b, a, c.
                    if (remainder.isNotEmpty()) {
                        for (cred in remainder) {
                            sortMap[cred.key] = cred.value
                        }
                    }

                    sortMap.values
                }.toList()
            )
        }
    }

    companion object
}
