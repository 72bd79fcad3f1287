package app.di2

import app.mid.PendingItemsStore
import storage.KeyValueStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentDefinition : Function2<Scope, ParametersHolder, PendingItemsStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PendingItemsStore {
        val `$this$single` = p1
        val it = p2

        return PendingItemsStore(`$this$single`.get(KeyValueStore::class, null, null) as KeyValueStore)
    }
}
