package app.registration

import app.wallet.Credential

class RegistrationUseCase(val repository: RegistrationRepository) {

    /** Updates the SDK's credential store, as the update worker does after a push message. */
    suspend fun startUpdate() = repository.startUpdate()

    /** Renews the credential's auth key before a request is accepted again (the inbox's expired-key dialog). */
    suspend fun prepareCredential(credential: Credential) = repository.issueCredential(credential)
}
