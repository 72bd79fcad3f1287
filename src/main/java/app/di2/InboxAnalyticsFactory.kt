/*
 * Koin factory that builds the inbox item details view model. The notification comes from the
 * first definition parameter, so callers must pass it there; every other dependency is resolved
 * from the scope.
 */
package app.di2

import app.inbox2.InboxItemDetailsActionViewModel as InboxItemDetailsViewModel
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxAnalyticsFactory : (Scope, ParametersHolder) -> InboxItemDetailsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InboxItemDetailsViewModel {
        // A new InboxRequestEvent is built on each call from the settings and event tracker
        // resolved from the scope.
        return InboxItemDetailsViewModel(
            notification = parameters[0],
            resourcesProvider = scope.get(),
            requestEvent = InboxRequestEvent(settings = scope.get(), eventTracker = scope.get()),
        )
    }
}
