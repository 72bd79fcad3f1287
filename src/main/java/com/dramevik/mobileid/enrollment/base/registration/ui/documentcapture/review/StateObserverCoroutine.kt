/*
 * Collects the view model's network events and hands each ExecutionResult to the enrollment event
 * handler, together with the activity.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import network.ExecutionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class StateObserverCoroutine(
    private val activity: DocumentReviewActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the flow ends or the coroutine running it is cancelled.
        activity.viewModel.networkEvents.collect(StateCollector(activity))
    }

    private class StateCollector(private val activity: DocumentReviewActivity) : FlowCollector<ExecutionResult<Unit>> {
        override suspend fun emit(value: ExecutionResult<Unit>) {
            // Every emitted result reaches the handler unfiltered and in emission order.
            activity.eventHandler.value.onEnrollmentResult(activity, value)
        }
    }
}
