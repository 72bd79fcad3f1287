package app.di2

import dalviria.updatepin.VerifyPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val errorScreenDefinition: (Scope, ParametersHolder) -> VerifyPinViewModel = { scope, _ ->
    VerifyPinViewModel(
        registeredSettings = scope.get(),
        resourceProvider = scope.get(),
        pinCache = scope.get(),
        pinResetActionInvoker = scope.get()
    )
}
