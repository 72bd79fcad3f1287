/*
 * Creates a new ViewActionFactory with no dependencies, ignoring both the scope and the parameters
 * on every call.
 */
package app.di2

import app.viewaction.ViewActionFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyServiceFactory : Function2<Scope, ParametersHolder, ViewActionFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewActionFactory {
        return ViewActionFactory()
    }
}
