/*
 * Koin definition producing a PendingItemsStore over the scope's KeyValueStore; that store must be
 * declared in a loaded module or resolution fails.
 */
package app.di2

import app.mid.PendingItemsStore
import storage.KeyValueStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentDefinition : Function2<Scope, ParametersHolder, PendingItemsStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PendingItemsStore {
        return PendingItemsStore(scope.get(KeyValueStore::class, null, null) as KeyValueStore)
    }
}
