/*
 * Creates an InboxItemAcceptController, taking activity and notification from the caller's first
 * two parameters and resolving each remaining dependency from the Koin scope by its expected type.
 */
package app.di2

import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import app.inbox.accept.InboxItemAcceptController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InboxViewModelFactory: (Scope, ParametersHolder) -> InboxItemAcceptController = { scope, params ->
    InboxItemAcceptController(
        // first and second injection parameters
        activity = params.component1(),
        notification = params.component2(),
        resourcesProvider = scope.get(),
        requestEvent = InboxRequestEvent(settings = scope.get(), eventTracker = scope.get()),
        credentialsProvider = scope.get(),
        exceptionConverter = scope.get(),
        midSdkIntegration = scope.get(),
        declineUseCase = scope.get()
    )
}
