/*
 * Koin definition that builds a ClaimsQrHandler from the scope's NotificationRepository and
 * InboxStateHolder; both must be registered, or resolution throws, and parameters are ignored.
 */
package app.di2

import com.dramevik.mobileid.ui.claims.ClaimsQrHandler
import notifications.NotificationRepository
import app.inbox.InboxStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClaimsViewModelFactory : Function2<Scope, ParametersHolder, ClaimsQrHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClaimsQrHandler {
        return ClaimsQrHandler(scope.get<NotificationRepository>(), scope.get<InboxStateHolder>())
    }
}
