/*
 * Koin definition that wraps the scope's KeyValueStore in a new MidAppStatusCache on each call;
 * the parameters holder is unused.
 */
package app.di2

import storage.KeyValueStore
import app.mid.MidAppStatusCache

object RegistrationHandlerDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> MidAppStatusCache {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): MidAppStatusCache {
        val keyValueStore = scope.get<KeyValueStore>()
        return MidAppStatusCache(keyValueStore)
    }
}
