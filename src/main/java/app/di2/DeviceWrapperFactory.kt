/*
 * Creates an EventBusHelper around the EventBus resolved from the scope; the caller's parameters
 * are ignored.
 */
package app.di2

import app.events3.EventBus
import app.events3.EventBusHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceWrapperFactory : Function2<Scope, ParametersHolder, EventBusHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventBusHelper {
        return EventBusHelper(scope.get<EventBus>())
    }
}
