/*
 * Ignores the scope and parameters and returns whatever LoggerFactory.DEFAULT.create() produces,
 * so it depends on no other definition.
 */
package app.di.common

import app.log3.LoggerFactory
import app.logging.LoggerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the default logger provider.
 */
object RegistryDefinition : Function2<Scope, ParametersHolder, LoggerProvider> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LoggerProvider {
        return LoggerFactory.DEFAULT.create()
    }
}
