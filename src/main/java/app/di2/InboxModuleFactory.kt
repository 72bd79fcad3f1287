package app.di2

import app.navigation6.ResourceProvider2
import app.inbox.ui.NotificationTextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InboxModuleFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        return NotificationTextProvider(scope.get<ResourceProvider2>())
    }
}
