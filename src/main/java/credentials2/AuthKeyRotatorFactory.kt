/*
 * Resolves a ClientScope and a DeviceInfoProvider from the given Koin scope and builds a
 * CredentialFactory from them.
 */
package credentials2

import device.DeviceInfoProvider
import app.wallet2.ClientScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthKeyRotatorFactory :
    (Scope, ParametersHolder) -> CredentialFactory {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CredentialFactory {

        // Koin's get throws if the scope has no definition for the requested type, so both
        // dependencies must be declared.
        val clientScope =
            scope.get<ClientScope>()

        val deviceInfoProvider =
            scope.get<DeviceInfoProvider>()

        return CredentialFactory(
            clientScope,
            deviceInfoProvider
        )
    }
}
