/*
 * Acts as a singleton Koin-style factory that builds a ClaimsSessionFactory from a SessionApi,
 * CredentialWallet and DeviceInfoProvider resolved from the scope. Parameters are ignored, and
 * each call creates a new instance.
 */
package sdk.internal

import api.session.SessionApi
import app.credential2.CredentialWallet
import device.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialLoaderFactory : (Scope, ParametersHolder) -> ClaimsSessionFactory {

    override operator fun invoke(p1: Scope, p2: ParametersHolder): ClaimsSessionFactory =
        ClaimsSessionFactory(
            api = p1.get<SessionApi>(),
            store = p1.get<CredentialWallet>(),
            clock = p1.get<DeviceInfoProvider>(),
        )
}
