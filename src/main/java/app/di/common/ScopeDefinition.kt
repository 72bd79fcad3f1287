/*
 * Wraps the OrientationProvider singleton in an OrientationLock, so lock and provider share one
 * provider instance.
 */
package app.di.common

import app.navigation6.OrientationLock
import app.navigation6.OrientationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeDefinition : Function2<Scope, ParametersHolder, OrientationLock> {
      /**
       * Resolution fails if no OrientationProvider definition is loaded.
       */
      override operator fun invoke(scope: Scope, params: ParametersHolder): OrientationLock =
        OrientationLock(scope.get<OrientationProvider>())
}
