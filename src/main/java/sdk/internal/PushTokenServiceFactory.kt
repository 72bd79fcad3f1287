/*
 * Builds a PushTokenService for Koin by resolving its token storage, registration deleter and
 * token sender from the scope; the parameters holder is ignored.
 */
package sdk.internal

import device.FirebasePushTokenSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushTokenServiceFactory :
    (Scope, ParametersHolder) -> PushTokenService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PushTokenService {
        val storage = scope.get<FirebasePushTokenSource>()
        val tokenApi = scope.get<DeviceRegistrationDeleter>()
        val eventApi = scope.get<PushTokenSender>()
        return PushTokenService(storage, tokenApi, eventApi)
    }
}
