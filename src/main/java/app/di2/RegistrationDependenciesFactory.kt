/*
 * Koin definition that builds the configuration provider from three dependencies resolved by type
 * from the scope. It ignores any passed parameters.
 */
package app.di2

import app.config2.MidConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrationDependenciesFactory : Function2<Scope, ParametersHolder, MidConfigurationProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): MidConfigurationProvider {
        return MidConfigurationProvider(
                settings = scope.get(),
                captureConfiguration = scope.get(),
                midAccessibilityConditionProvider = scope.get(),
        )
    }
}
