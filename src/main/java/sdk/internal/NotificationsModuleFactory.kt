/*
 * Koin definition lambda that builds NotificationsServiceImpl from three dependencies resolved
 * unqualified from the given scope. It ignores the passed parameters.
 */
package sdk.internal

import app.filter.RequestRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsModuleFactory : Lambda<NotificationsServiceImpl>(2), Function2<Scope, ParametersHolder, NotificationsServiceImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsServiceImpl {
        // Each scope.get resolves its type at call time, so all three definitions must be
        // registered when this runs.
        return NotificationsServiceImpl(
                scope.get(RequestRepository::class, null, null),
                scope.get(CredentialLoader::class, null, null),
                scope.get(NotificationProcessor::class, null, null)
        )
    }
}
