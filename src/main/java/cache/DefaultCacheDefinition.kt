/*
 * Koin definition for the unqualified CacheFactory singleton, which builds a NamedStoreProvider
 * over the Android context.
 */
package cache

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nfc.storage.NamedStoreProvider

object DefaultCacheDefinition : Function2<Scope, ParametersHolder, CacheFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheFactory {
        val context = scope.get<Context>(Context::class, null, null)
        // androidContext() needs Koin to have been started with an Android context.
        return NamedStoreProvider(scope.androidContext())
    }
}
