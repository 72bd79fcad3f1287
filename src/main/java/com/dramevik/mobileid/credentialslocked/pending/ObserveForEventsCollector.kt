package com.dramevik.mobileid.credentialslocked.pending

import events.EventType2.CredentialEvent

/** Refreshes the credentials lock state whenever a credential event arrives. */
class ObserveForEventsCollector(
    private val viewModel: EnrollmentPendingViewModel,
) : suspend (CredentialEvent) -> Unit {
    /**
     * The event's content is ignored; any credential event only triggers a refresh of the lock
     * state.
     */
    override suspend fun invoke(value: CredentialEvent) {
        viewModel.credentialsLockedService.refreshLockState()
    }
}
