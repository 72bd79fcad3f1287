package app.di2

import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import app.inbox.accept.InboxItemAcceptController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The caller must pass the fragment first and the notification second. The inbox request event is
 * built fresh on every call rather than taken from the scope.
 */
val InboxViewModelFactory: (Scope, ParametersHolder) -> InboxItemAcceptController = { scope, params ->
    InboxItemAcceptController(
        // first and second injection parameters
        fragment = params.component1(),
        inboxNotification = params.component2(),
        resourceProvider = scope.get(),
        inboxRequestEvent = InboxRequestEvent(settings = scope.get(), eventTracker = scope.get()),
        credentialsProvider = scope.get(),
        pinInboxExceptionConverter = scope.get(),
        pinPolicy = scope.get(),
        inboxRequestDeclineUseCase = scope.get()
    )
}
