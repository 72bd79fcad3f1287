/*
 * Creates LocaleConfig with a resources provider taken from the Koin scope, and ignores any
 * factory parameters.
 */
package app.di2

import app.locale.LocaleConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryFactory : Function2<Scope, ParametersHolder, LocaleConfig> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LocaleConfig = LocaleConfig(resourcesProvider = scope.get())
}
