/*
 * Turns the view model's time updater flow into update events through the EventFlows wrappers. On
 * each update, it loads the pending requests from the request service and passes them to the inbox
 * badge update. Collection lasts until the flow ends, and the scope argument is never read.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import events.AppEvent
import events.EventFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** MainViewModel's update loop: runs [HandleUpdateEventsCoroutine] in this scope. */
internal suspend fun CoroutineScope.handleUpdateEvents(viewModel: MainViewModel) =
    HandleUpdateEventsCoroutine(viewModel).invoke(this)

// Reloads the pending requests on every update event and refreshes the inbox badge.
internal class HandleUpdateEventsCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updates = viewModel.timeUpdater.flow()
        val wrapped = EventFlows.Wrapped(updates)
        val updateEvents = EventFlows.UpdateEvents(wrapped)
        val collector = UpdateEventsCollector(viewModel)
        updateEvents.collect(collector)
    }

    private class UpdateEventsCollector(
        private val viewModel: MainViewModel
    ) : FlowCollector<AppEvent.Update> {

        override suspend fun emit(value: AppEvent.Update) {
            loadUpdates()
        }

        suspend fun loadUpdates() {
            // This runs inside emit, so the next update waits until the load and badge refresh
            // finish. An exception here ends the whole collection.
            val pendingRequests = viewModel.requestService.getPendingRequests()
            viewModel.updateInboxBadge(pendingRequests)
        }
    }
}
