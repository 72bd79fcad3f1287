package app.registration

class RegistrationUseCase(val repository: RegistrationRepository) {

    /** Updates the SDK's credential store, as the update worker does after a push message. */
    suspend fun startUpdate() = repository.startUpdate()
}
