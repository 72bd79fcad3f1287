/*
 * Gives a Koin scope a factory that fetches the key-value store named secret_shared_prefs.
 */
package sdk.internal

import storage.KeyValueStore as Cache
import cache.CacheFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores its parameters and asks the scope's CacheFactory for the store on each call.
 */
internal val SecretPrefsFactory: Scope.(ParametersHolder) -> Cache = {
    get<CacheFactory>().findCache("secret_shared_prefs")
}
