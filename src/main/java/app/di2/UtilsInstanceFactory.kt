/*
 * Builds a NavigationForegroundLifecycleListener whose single constructor argument the scope
 * resolves by its inferred type. Call-site parameters are ignored.
 */
package app.di2

import com.dortavan.eid.utils.NavigationForegroundLifecycleListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UtilsInstanceFactory : (Scope, ParametersHolder) -> NavigationForegroundLifecycleListener {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): NavigationForegroundLifecycleListener {

        return NavigationForegroundLifecycleListener(scope.get())
    }
}
