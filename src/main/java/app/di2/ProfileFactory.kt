/*
 * Builds a ViewActionsConfigReader from the scope's json and context instances, with Koin matching
 * each scope.get() call by the constructor parameter's type.
 */
package app.di2

import app.viewaction.ViewActionsConfigReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileFactory : (Scope, ParametersHolder) -> ViewActionsConfigReader {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewActionsConfigReader =
        ViewActionsConfigReader(
            json = scope.get(),
            context = scope.get(),
        )
}
