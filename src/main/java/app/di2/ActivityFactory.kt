/*
 * Builds a ViewActionBinder for Koin from an Activity supplied by the caller, plus the
 * ViewActionFactory and ViewActionsCenter resolved from the scope.
 */
package app.di2

import android.app.Activity
import app.viewaction.ViewActionBinder
import app.viewaction.ViewActionFactory
import app.viewaction.ViewActionsCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivityFactory : Function2<Scope, ParametersHolder, ViewActionBinder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewActionBinder {
        // The caller must put the Activity first in parametersOf, since it is read by position.
        val activity = parameters.get<Activity>(0)
        val factory = scope.get<ViewActionFactory>()
        val center = scope.get<ViewActionsCenter>()
        return ViewActionBinder(activity, center, factory)
    }
}
