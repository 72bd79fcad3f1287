/*
 * Creates the PendingStatusStore that CombinedFactory resolves by combining the scope's
 * KeyValueStore and PendingItemsStore, in that constructor order. The Koin parameters are not
 * read.
 */
package app.di2

import app.mid.PendingItemsStore
import app.mid.PendingStatusStore
import storage.KeyValueStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory : Function2<Scope, ParametersHolder, PendingStatusStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PendingStatusStore {
        val flags = scope.get<KeyValueStore>()
        val failureProvider = scope.get<PendingItemsStore>()
        return PendingStatusStore(flags, failureProvider)
    }
}
