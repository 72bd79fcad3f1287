/*
 * Builds an IpvEngineStatus over a DelegateHolder that wraps a dependency resolved from the scope.
 */
package enrollment.di

import enrollment.IpvEngineStatus
import registration.DelegateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WrappedLifecycleFactory = { scope: Scope, _: ParametersHolder ->
    IpvEngineStatus(DelegateHolder(scope.get()))
}
