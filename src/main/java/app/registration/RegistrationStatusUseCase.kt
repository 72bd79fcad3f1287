package app.registration

import app.auth3.PendingRequestsResult
import sdk.internal.LoginHandler
import di.DependenciesStore
import notifications.NotificationRepository

/**
 * The app's door to the SDK's inbox (RegistrationModules binds it as the NotificationRepository): its pending
 * requests and its login request handler, both the SDK's own (its Koin, as MobileID's eventRecorder).
 */
class RegistrationStatusUseCase(val repository: RegistrationRepository) : NotificationRepository {

    override fun pendingRequests(): PendingRequestsResult = DependenciesStore.resolve()

    override fun login(): Any = DependenciesStore.resolve<LoginHandler>()
}
