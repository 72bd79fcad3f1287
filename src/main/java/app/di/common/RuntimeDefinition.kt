/*
 * Koin factory returning the JVM's shared Runtime from Runtime.getRuntime(); scope and parameters
 * are unused.
 */
package app.di.common

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RuntimeDefinition : Function2<Scope, ParametersHolder, Runtime> {
    override fun invoke(scope: Scope, params: ParametersHolder): Runtime {
        return Runtime.getRuntime()
    }
}
