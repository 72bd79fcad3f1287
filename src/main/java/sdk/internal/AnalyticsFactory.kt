/*
 * Koin factory that builds an AppStartTracker from the single dependency resolved from the scope;
 * parameters are ignored.
 */
package sdk.internal

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import analytics.AppStartTracker

object AnalyticsFactory : Function2<Scope, ParametersHolder, AppStartTracker> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AppStartTracker = AppStartTracker(scope.get())
}
