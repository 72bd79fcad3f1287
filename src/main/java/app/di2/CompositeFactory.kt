/*
 * Koin definition function that builds an InboxViewModel from two dependencies resolved in the
 * calling scope; passed parameters are not read.
 */
package app.di2

import app.credentials.CredentialsAdapter
import app.inbox.InboxViewModel
import notifications.NotificationRepository as RegistrationStateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeFactory : Function2<Scope, ParametersHolder, InboxViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxViewModel {
        // Argument order matters here: the CredentialsAdapter goes first, then the notification
        // repository imported under the RegistrationStateProvider alias.
        return InboxViewModel(
            scope.get<CredentialsAdapter>(),
            scope.get<RegistrationStateProvider>()
        )
    }
}
