/*
 * Serves as a Koin definition that builds an AppSession from the scope. It opens the cache named
 * sdk_lock_reasons_registry, wraps it in a MobileIdStatusLocksRegistry, and pairs that with the
 * scope's EventsRegistry; the parameters are ignored.
 */
package sdk.internal

import cache.CacheFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LockReasonsFactory : Function2<Scope, ParametersHolder, AppSession> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppSession {
        val cacheFactory = scope.get<CacheFactory>(CacheFactory::class, null, null)
        val registry = scope.get<EventsRegistry>(EventsRegistry::class, null, null)

        val keyValueStore = cacheFactory.findCache("sdk_lock_reasons_registry")
        val lockReasonsRegistry = MobileIdStatusLocksRegistry(keyValueStore)

        return AppSession(lockReasonsRegistry, registry)
    }
}
