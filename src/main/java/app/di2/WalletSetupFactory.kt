package app.di2

import ixsalor.IxsaLorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every IxsaLorViewModel dependency comes from the scope, so each one must already be registered
 * there or resolution fails.
 */
object WalletSetupFactory : (Scope, ParametersHolder) -> IxsaLorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IxsaLorViewModel {
        return IxsaLorViewModel(
            biometricService = scope.get(),
            pinStorage = scope.get(),
            pinErrorFlow = scope.get(),
            ixsaLorStateAdapter = scope.get(),
            connectivityNetworkMonitor = scope.get(),
        )
    }
}
