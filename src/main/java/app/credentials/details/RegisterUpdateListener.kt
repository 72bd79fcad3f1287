package app.credentials.details

import events.EventType2

public class RegisterUpdateListener(private val viewModel: DocumentDetailsViewModel) {
    public suspend operator fun invoke(event: EventType2.CredentialUpdated) {

        // The credential from the update event replaces the one in the view model's state.
        viewModel.updateState(
            credential = event.credential
        )
    }
}
