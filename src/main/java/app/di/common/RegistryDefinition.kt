package app.di.common

import app.log3.LoggerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as Any, so callers can only resolve it as Any, never by the logger type.
 */
object RegistryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any {
        return LoggerFactory.DEFAULT.create()
    }
}
