/*
 * Creates a PinInboxExceptionConverter, resolving the PIN manager by type and the time provider by
 * the SERVER_TIME string qualifier.
 */
package app.di2

import app.inbox.accept.PinInboxExceptionConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

val ServerTimeFactory: (Scope, ParametersHolder) -> PinInboxExceptionConverter = { scope, _ ->
    PinInboxExceptionConverter(pinManager = scope.get(), timeProvider = scope.get(qualifier = StringQualifier("SERVER_TIME")))
}
