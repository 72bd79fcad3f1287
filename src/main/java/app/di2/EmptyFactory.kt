/*
 * Returns a new EmptyProvider per call without reading the scope or parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyFactory : (Scope, ParametersHolder) -> EmptyProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyProvider = EmptyProvider()
}
