/*
 * Koin definition function that builds a NotificationTextProvider from the ResourcesProvider
 * resolved in the calling scope; passed parameters are not used.
 */
package app.di2

import app.navigation6.ResourcesProvider
import app.inbox.ui.NotificationTextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxModuleFactory : Function2<Scope, ParametersHolder, NotificationTextProvider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationTextProvider {
        return NotificationTextProvider(scope.get<ResourcesProvider>())
    }
}
