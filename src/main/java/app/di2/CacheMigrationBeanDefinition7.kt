/*
 * Koin definition that builds a PinCache, taking its storage from the calling scope by parameter
 * type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.legacy.pin.PinCache

object CacheMigrationBeanDefinition7 :
    Function2<Scope, ParametersHolder, PinCache> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PinCache(
        storage = scope.get(),
    )
}
