/*
 * Creates a ViewActionsCenter from the scope's ViewActionsConfigReader and ignores the parameters;
 * ActivityFactory resolves a center from the scope when it builds each ViewActionBinder.
 */
package app.di2

import app.viewaction.ViewActionsCenter
import app.viewaction.ViewActionsConfigReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewActionsCenterFactory : Function2<Scope, ParametersHolder, ViewActionsCenter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewActionsCenter {
        val viewActionsConfigReader = scope.get<ViewActionsConfigReader>()
        return ViewActionsCenter(viewActionsConfigReader)
    }
}
