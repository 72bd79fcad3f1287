/*
 * Koin factory that builds a ValneRiaEventsSender, taking its retry trigger and session state from
 * the resolving scope.
 */
package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValneRiaFactory : (Scope, ParametersHolder) -> ValneRiaEventsSender {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ValneRiaEventsSender = ValneRiaEventsSender(
        eventRetryTrigger = scope.get(),
        sessionState = scope.get(),
    )
}
