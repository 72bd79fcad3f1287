package sdk.internal

import device.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wallet2.ClientScope

/**
 * Koin definition that creates a [WalletSessionFactory] from the scope's client scope and device info.
 */
internal object ScopeFactory : Function2<Scope, ParametersHolder, WalletSessionFactory> {
    override fun invoke(
        yHolder: Scope,
        yParametersHolder: ParametersHolder
    ): WalletSessionFactory {
        val clientScope = yHolder.get<ClientScope>()
        val clientInfo = yHolder.get<DeviceInfoProvider>()
        return WalletSessionFactory(
            clientScope,
            clientInfo
        )
    }
}
