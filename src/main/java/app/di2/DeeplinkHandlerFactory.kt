/*
 * Builds a DeeplinkStorage from the scope's cache and resources bindings. Call-site parameters are
 * ignored, so the result depends only on what the scope resolves.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeeplinkHandlerFactory : (Scope, ParametersHolder) -> DeeplinkStorage {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeeplinkStorage =
        DeeplinkStorage(
            cache = scope.get(),
            resources = scope.get()
        )
}
