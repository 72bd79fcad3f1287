package sdk.internal

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wallet2.ClientScope
import device.DeviceInfoProvider
import systemevents.SystemEventApi

/**
 * Builds the push registration (PushTokenSender) from three dependencies resolved from the given scope; the parameters holder
 * is never read, so callers cannot pass per-call values.
 */
internal object WalletServicesFactory : Function2<Scope, ParametersHolder, PushTokenSender> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PushTokenSender {
        return p1.get<ClientScope>(ClientScope::class, null, null)
            .let { clientScope ->
                p1.get<DeviceInfoProvider>(DeviceInfoProvider::class, null, null)
                    .let { deviceInfoProvider ->
                        p1.get<SystemEventApi>(SystemEventApi::class, null, null)
                            .let { pushNotificationsApi ->
                                return PushTokenSender(
                                    sessionProvider = clientScope,
                                    idProvider = deviceInfoProvider,
                                    remoteNotifications = pushNotificationsApi
                                )
                            }
                    }
            }
    }
}
