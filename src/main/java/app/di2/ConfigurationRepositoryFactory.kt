/*
 * Koin definition that builds a ScreenState from the scope's ConfigurationProvider,
 * ExpirationChecker and Settings, returned typed only as Any.
 */
package app.di2

import expiry.ExpirationChecker
import org.koin.core.parameter.ParametersHolder as a_2
import settings.Settings
import app.more.model.ScreenState
import configuration.ConfigurationProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class ConfigurationRepositoryFactory : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    companion object {
        val instance = ConfigurationRepositoryFactory()
    }

    /**
     * The three lookups run in constructor order with no qualifier, and parametersHolder is never
     * read.
     */
    override fun invoke(scope: Scope, parametersHolder: a_2): Any =
        ScreenState(
            scope.get(ConfigurationProvider::class, null, null),
            scope.get(ExpirationChecker::class, null, null),
            scope.get(Settings::class, null, null),
        )
}
