package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import event.CredentialSetConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class StateObserverCoroutine(
    private val activity: DocumentReviewActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.events.collect(StateCollector(activity))
    }

    private class StateCollector(private val activity: DocumentReviewActivity) : FlowCollector<CredentialSetConverter<Unit>> {
        override suspend fun emit(value: CredentialSetConverter<Unit>) {
            activity.eventHandler.value.handleEvent(activity, value)
        }
    }
}
