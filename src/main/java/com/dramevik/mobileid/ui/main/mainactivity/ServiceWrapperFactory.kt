package com.dramevik.mobileid.ui.main.mainactivity

import storage.Logger2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

/**
 * Produces a Logger2 backed by the KeyValueStore from the scope; parameters are not read.
 */
object ServiceWrapperFactory : Function2<Scope, ParametersHolder, Logger2> {
    override operator fun invoke(s: Scope, p: ParametersHolder): Logger2 =
        Logger2(s.get(KeyValueStore::class, null, null))
}
