/*
 * Koin definition for the files_factory CacheFactory, which creates a StoreFactory from the
 * Android context on first resolution.
 */
package cache

import app.storage2.StoreFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilesCacheDefinition : Function2<Scope, ParametersHolder, CacheFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheFactory {
        return StoreFactory(scope.androidContext())
    }
}
