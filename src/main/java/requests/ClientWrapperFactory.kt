/*
 * Koin definition that builds the RequestService bound as RequestRepository, wrapping the
 * NotificationsApi singleton resolved from the same scope.
 */
package requests

import claims.NotificationsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.filter.RequestService

object ClientWrapperFactory: Function2<Scope, ParametersHolder, RequestService> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): RequestService {
        val notificationsApi = p1.get<NotificationsApi>()
        return RequestService(notificationsApi)
    }
}
