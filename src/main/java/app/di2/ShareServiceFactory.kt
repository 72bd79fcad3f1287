package app.di2

import app.credentials.CredentialsOrderCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

/**
 * Backs the order cache with the KeyValueStore from the scope.
 */
object ShareServiceFactory : Function2<Scope, ParametersHolder, CredentialsOrderCache> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CredentialsOrderCache {
        return CredentialsOrderCache(p1.get<KeyValueStore>())
    }
}
