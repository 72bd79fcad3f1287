/*
 * Builds the dialog-aware network execution flow, imported under a shorter alias.
 */
package enrollment.di

import registration.DialogNetworkAwareExecutionFlow as NetworkAwareExecutionFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its three collaborators come from the scope by type.
 */
val NetworkServiceFactory = { scope: Scope, _: ParametersHolder ->
    NetworkAwareExecutionFlow(
        executor = scope.get(),
        networkHandler = scope.get(),
        dialogHost = scope.get()
    )
}
