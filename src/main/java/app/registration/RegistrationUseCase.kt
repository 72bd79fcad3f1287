package app.registration

import activation.StepListener
import app.credential.CallbackBase
import app.wallet.Credential
import di.DependenciesStore
import network.SdkListenerRegistry
import sdk.internal.EventsRegistry

/**
 * The app's door to the SDK's updates (RegistrationModules binds it as the SdkListenerRegistry too): the app's
 * listeners go to the SDK's listener registry (its Koin's EventsRegistry, as MobileID's settings).
 */
class RegistrationUseCase(val repository: RegistrationRepository) : SdkListenerRegistry {

    private val listeners: StepListener get() = DependenciesStore.resolve<EventsRegistry>()

    override fun addListener(listener: CallbackBase) = listeners.onStepStarted(listener)

    override fun removeListener(listener: CallbackBase) = listeners.onStepCompleted(listener)

    /** Updates the SDK's credential store, as the update worker does after a push message. */
    suspend fun startUpdate() = repository.startUpdate()

    /** Renews the credential's auth key before a request is accepted again (the inbox's expired-key dialog). */
    suspend fun prepareCredential(credential: Credential) = repository.issueCredential(credential)
}
