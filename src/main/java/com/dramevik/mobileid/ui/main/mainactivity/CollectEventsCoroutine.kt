package com.dramevik.mobileid.ui.main.mainactivity

import events.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import livedata.postValue

// Forwards every shared event of the credentials adapter to the session events.
internal class CollectEventsCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sharedEvents = viewModel.credentialsAdapter.sharedEvents
        val emitTo = EventCollector(viewModel)
        sharedEvents.collect(emitTo)
    }

    private class EventCollector(
        private val viewModel: MainViewModel
    ) : FlowCollector<EventType> {

        override suspend fun emit(value: EventType) {
            viewModel.sessionEvents.postValue(value)
        }
    }
}
