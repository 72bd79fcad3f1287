package app.documents.listeners

/**
This function, enrollmentListenerContinuation, is a coroutine that collects enrolled credentials from a view model and handles them asynchronously. It takes in a parameter self, which is a DocumentsViewModel.

Inside the function, it uses the collect function from the enrolledCredentials flow of the view model's credential service, which emits a list of credentials, and passes a collector EnrollmentFlowCollector(self) to handle each emitted list.
 */
internal suspend fun enrollmentListenerContinuation(
    self: DocumentsViewModel
) {
    // Suspends for as long as the flow keeps emitting, so this call returns only when the flow
    // completes or the caller's coroutine is cancelled.
    self.credentialService.enrolledCredentials.collect(
        EnrollmentFlowCollector(
            self
        )
    )
}
