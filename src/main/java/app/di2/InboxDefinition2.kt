/*
 * Builds the inbox items view model for Koin. Four services are resolved from the scope by type
 * alone, and two values the caller supplies at resolution time are read by position and passed
 * through to the constructor.
 */
package app.di2

import notifications.NotificationRepository
import app.inbox.TimeDateHolder
import app.inbox.ui.NotificationTextProvider
import app.navigation6.ResourcesProvider
import app.wallet.filter.InboxFilterType
import inbox.items.InboxItemsViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InboxDefinition2 : Function2<Scope, ParametersHolder, InboxItemsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InboxItemsViewModel {
        // Each lookup passes no qualifier and no parameters, so it takes the default definition
        // registered for that type.
        val notificationRepository: NotificationRepository = scope.get(NotificationRepository::class, null, null)
        val timeDateHolder: TimeDateHolder = scope.get(TimeDateHolder::class, null, null)
        val resourceProvider: ResourcesProvider = scope.get(ResourcesProvider::class, null, null)
        val notificationTextProvider: NotificationTextProvider = scope.get(NotificationTextProvider::class, null, null)
        // The constructor takes resourceProvider before timeDateHolder. The caller must pass the
        // filter type first and the flow second, and the flow's element type is not checked.
        return InboxItemsViewModel(
            notificationRepository,
            resourceProvider,
            timeDateHolder,
            notificationTextProvider,
            parameters.elementAt(0, InboxFilterType::class),
            parameters.elementAt(1, Flow::class),
        )
    }
}
