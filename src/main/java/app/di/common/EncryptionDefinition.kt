/*
 * Koin factory that builds an EventBus around the LoggerProvider resolved from the scope; the
 * parameters go unused.
 */
package app.di.common

import app.events3.EventBus
import app.logging.LoggerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EncryptionDefinition : Function2<Scope, ParametersHolder, EventBus> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): EventBus {
        val logger: LoggerProvider = scope.get()
        return EventBus(logger)
    }
}
