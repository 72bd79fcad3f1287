/*
 * Collects the credentials adapter's event flow and reposts each emitted event into the view
 * model's session events. invoke suspends for as long as that flow keeps emitting, and it never
 * reads its scope argument.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import events.EventType2 as EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import events.postValue

// Forwards every shared event of the credentials adapter to the session events.
internal class CollectEventsCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sharedEvents = viewModel.credentialsAdapter.events
        val emitTo = EventCollector(viewModel)
        sharedEvents.collect(emitTo)
    }

    private class EventCollector(
        private val viewModel: MainViewModel
    ) : FlowCollector<EventType> {

        override suspend fun emit(value: EventType) {
            // postValue is an extension imported from events, so how and on which thread delivery
            // happens is decided there.
            viewModel.sessionEvents.postValue(value)
        }
    }
}
