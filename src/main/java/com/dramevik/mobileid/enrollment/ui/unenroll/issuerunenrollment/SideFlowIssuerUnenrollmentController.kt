/*
 * Watches credential-change events and, for each one that involves a given credential id,
 * dispatches an ActionCodes navigation command through the delegated NavigationEvents. A
 * hand-written Flow wraps the adapter's change stream to filter it, and handle collects that Flow.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import credentials.CredentialsAdapter
import events.EventType2
import app.events2.credentialsChangedEvents
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SideFlowIssuerUnenrollmentController(
    private val credentialAdapter: CredentialsAdapter
) : ActionDispatcher by NavigationEvents() {

    /**
     * Suspends while the change stream runs and returns only when that stream completes or the
     * calling coroutine is cancelled.
     */
    suspend fun handle(currentCredentialId: String) {
        // Only changes that involve the current credential are passed on
        val filteredFlow = object : Flow<EventType2.CredentialsChangedEvent> {
            override suspend fun collect(collector: FlowCollector<EventType2.CredentialsChangedEvent>) {
                // Nothing subscribes to the adapter until the collect below starts.
                credentialAdapter.credentialsChanges.credentialsChangedEvents().collect(object : FlowCollector<EventType2.CredentialsChangedEvent> {
                        override suspend fun emit(value: EventType2.CredentialsChangedEvent) {
                            // For example, with id "a", an event listing [a, b] passes and an
                            // event listing [b] is dropped.
                            if (value.credentials.any { it.credentialId == currentCredentialId }) {
                                collector.emit(value)
                            }
                        }
                    })
            }
        }

        filteredFlow.collect(object : FlowCollector<EventType2.CredentialsChangedEvent> {
            override suspend fun emit(value: EventType2.CredentialsChangedEvent) {
                // The event's contents are ignored, so each matching event sends the same command.
                sendEvent(NavigationCommand.ActionCodes)
            }
        })
    }
}
