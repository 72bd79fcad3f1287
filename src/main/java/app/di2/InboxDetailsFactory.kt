/*
 * Assembles an InboxItemDetailsViewModel from the inbox item id passed as the first injection
 * parameter, with every other dependency resolved from the Koin scope.
 */
package app.di2

import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InboxDetailsFactory : (Scope, ParametersHolder) -> InboxItemDetailsViewModel {
    /**
     * Each view model gets its own InboxRequestEvent, and settings is resolved twice from the
     * scope: once for the view model and once for that event.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): InboxItemDetailsViewModel =
        InboxItemDetailsViewModel(
            inboxItemId = params[0],
            mobileIDNotifications = scope.get(),
            resourcesProvider = scope.get(),
            inboxDateFormatter = scope.get(),
            inboxItemItemDataProvider = scope.get(),
            settings = scope.get(),
            requestEvent =
                InboxRequestEvent(
                    settings = scope.get(),
                    eventTracker = scope.get(),
                ),
        )
}
