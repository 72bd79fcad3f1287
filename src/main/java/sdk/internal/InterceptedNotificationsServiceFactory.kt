/*
 * Koin factory that resolves a RequestRepository, NotificationProcessor and CollectionProcessor
 * from the scope and wires them into a new InterceptedNotificationsService.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.filter.RequestRepository

object InterceptedNotificationsServiceFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val requestRepository: RequestRepository = scope.get()
        val notificationProcessor: NotificationProcessor = scope.get()
        val collectionProcessor: CollectionProcessor = scope.get()
        // The arguments are positional and must follow the constructor's order; Koin throws if any
        // of the three types is not registered.
        return InterceptedNotificationsService(requestRepository, notificationProcessor, collectionProcessor)
    }
}
