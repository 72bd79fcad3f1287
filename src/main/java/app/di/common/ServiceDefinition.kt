/*
 * Koin factory that builds a DowngradeDetector, giving it ConsentModuleHelper's key-value store as
 * its cache and the scope's Settings.
 */
package app.di.common

import settings.Settings
import consent.ConsentModuleHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.security.DowngradeDetector

object ServiceDefinition : Function2<Scope, ParametersHolder, DowngradeDetector> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): DowngradeDetector {
        // The store is obtained the same way as in ProfileDefinition, through ConsentModuleHelper
        // on this scope.
        val profile = ConsentModuleHelper.keyValueStore(scope)
        val settings = scope.get<Settings>()
        return DowngradeDetector(cache = profile, settings = settings)
    }
}
