/*
 * Koin definition that builds an AccountStatusLifecycleListener from five beans resolved by
 * explicit class: the SDK status, the listener registry, the locked-credentials service, the
 * status navigator and the credentials adapter.
 */
package app.di2

import app.mid.MidSdkStatus
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dortavan.eid.utils.AccountStatusLifecycleListener
import com.dortavan.eid.utils.MidSdkStatusNavigator
import credentials.CredentialsAdapter
import network.SdkListenerRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UtilsDefinition : Function2<Scope, ParametersHolder, AccountStatusLifecycleListener> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountStatusLifecycleListener {
        // Each lookup throws if its type is undeclared, so all five must be registered before this
        // listener is requested. params is ignored.
        return AccountStatusLifecycleListener(
            midSdkStatus = scope.get(MidSdkStatus::class),
            sdkEventsListeners = scope.get(SdkListenerRegistry::class),
            credentialsLockedService = scope.get(CredentialsLockedService::class),
            midSdkStatusNavigator = scope.get(MidSdkStatusNavigator::class),
            credentialAdapter = scope.get(CredentialsAdapter::class),
        )
    }
}
