package app.credentials.details

import events.EventType2

public class RegisterUpdateListener(private val viewModel: DocumentDetailsViewModel) {
    public suspend operator fun invoke(event: EventType2.CredentialUpdated) {

        // The updated credential, read back by the event's id as loadValues reads it, replaces the
        // one in the view model's state.
        viewModel.updateState(
            credential = viewModel.credentialsAdapter.getCredential(event.credential.id)
        )
    }
}
