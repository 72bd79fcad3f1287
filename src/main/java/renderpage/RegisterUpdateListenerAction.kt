package renderpage

import m9.EventFlows

class RegisterUpdateListenerAction(private val viewModel: DocumentViewModel) {
    suspend operator fun invoke() {
        // Suspends until the event flow completes, so this holds the calling coroutine.
        val flow = EventFlows.asFlow(viewModel.credentialsAdapter.eventSource)
        FilteredFlow(flow, viewModel).collect(UpdateCollector(viewModel))
    }
}
