/*
 * Internal Koin factory for VerifyPinViewModel; its four named arguments are each resolved from
 * the scope by declared type, and injection parameters are ignored.
 */
package app.di2

import dalviria.updatepin.VerifyPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val errorScreenDefinition: (Scope, ParametersHolder) -> VerifyPinViewModel = { scope, _ ->
    VerifyPinViewModel(
        settings = scope.get(),
        resourcesProvider = scope.get(),
        pinCache = scope.get(),
        genericErrorStrategy = scope.get()
    )
}
