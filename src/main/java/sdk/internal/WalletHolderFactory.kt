/*
 * Koin factory that creates a typed WalletHolder from one scoped dependency, ignoring parameters.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletHolderFactory : Function2<Scope, ParametersHolder, WalletHolder> by {
    scope, params -> WalletHolder(scope.get())
}
