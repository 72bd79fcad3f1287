/*
 * Resolves KeyValueStore and NetworkConfig from the Koin scope and passes them to a new
 * ServiceBinder, the type PairFactory later resolves. The injection parameters are unused.
 */
package app.di2

import storage.KeyValueStore
import app.wallet2.NetworkConfig
import app.wallet2.ServiceBinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComposedServiceFactory: Function2<Scope, ParametersHolder, ServiceBinder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceBinder {
        val keyValueStore = scope.get<KeyValueStore>()
        val networkConfig = scope.get<NetworkConfig>()
        return ServiceBinder(keyValueStore, networkConfig)
    }
}
