package com.dramevik.mobileid.credentialslocked.pending

import events.EventType2.CancellationEvent

/** Refreshes the credentials lock state whenever a cancellation event arrives. */
class ObserveForEventsHandler(
    private val viewModel: EnrollmentPendingViewModel,
) : suspend (CancellationEvent) -> Unit {
    /**
     * The event's content is ignored; any cancellation only triggers a refresh of the lock state.
     */
    override suspend fun invoke(value: CancellationEvent) {
        viewModel.credentialsLockedService.refreshLockState()
    }
}
