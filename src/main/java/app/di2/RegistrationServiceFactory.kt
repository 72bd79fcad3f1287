/*
 * Builds a MidSdkStatus from four scope bindings: the credential repository, the credential
 * provider, the empty-wallet status and the app status cache. No call-site parameters are read.
 */
package app.di2

import app.mid.MidSdkStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegistrationServiceFactory : (Scope, ParametersHolder) -> MidSdkStatus {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): MidSdkStatus {

        return MidSdkStatus(
            credentialRepository2 = scope.get(),
            credentialProvider = scope.get(),
            emptyWalletStatus = scope.get(),
            midAppStatusCache = scope.get()
        )
    }

}
