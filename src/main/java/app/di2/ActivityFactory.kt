package app.di2

import android.app.Activity
import app.viewaction.ViewActionBinder
import app.viewaction.ViewActionFactory
import app.viewaction.ViewActionsCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Caller must pass the Activity at index 0; the factory and center come from the scope.
 */
object ActivityFactory : Function2<Scope, ParametersHolder, ViewActionBinder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewActionBinder {
        val a = p2.get<Activity>(0)
        val b = p1.get<ViewActionFactory>()
        val c = p1.get<ViewActionsCenter>()
        // The center goes before the factory, the reverse of lookup order.
        return ViewActionBinder(a, c, b)
    }
}
