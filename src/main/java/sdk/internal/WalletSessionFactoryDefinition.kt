package sdk.internal

import device.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wallet2.ClientScope

/**
 * Koin definition that creates a [WalletSessionFactory] from the scope's client scope and device info.
 */
internal object WalletSessionFactoryDefinition : Function2<Scope, ParametersHolder, WalletSessionFactory> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): WalletSessionFactory {
        val clientScope = scope.get<ClientScope>()
        val clientInfo = scope.get<DeviceInfoProvider>()
        return WalletSessionFactory(
            clientScope,
            clientInfo
        )
    }
}
