/*
 * Koin factory that resolves six dependencies from the scope and builds a new
 * NotificationProcessor from them on each call, returned as Any.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.credential2.CredentialWallet
import app.filter.RequestRepository

object NotificationsServiceFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val requestRepository: RequestRepository = scope.get()
        val authFlow: AuthFlow = scope.get()
        val loginHandler: LoginHandler = scope.get()
        // Resolved by type only, so Koin throws here when no NotificationDispatcher definition is
        // registered in the scope.
        val requestDispatcher: NotificationDispatcher = scope.get()
        val credentialWallet: CredentialWallet = scope.get()
        val sessionHolder: ClientHolder = scope.get()
        // The six arguments are positional, so their order must follow the NotificationProcessor
        // constructor.
        return NotificationProcessor(
            requestRepository,
            authFlow,
            loginHandler,
            requestDispatcher,
            credentialWallet,
            sessionHolder
        )
    }
}
