package enrollment.di

import registration.NetworkAwareExecutionFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each dependency comes from the scope; a missing registration fails at resolution time.
 */
val NetworkServiceFactory = { scope: Scope, _: ParametersHolder ->
    NetworkAwareExecutionFlow(
        apiClient = scope.get(),
        accountBridge = scope.get(),
        storageService = scope.get()
    )
}
