/*
 * Builds a CredentialEventHandler from a Koin scope by resolving three dependencies and passing
 * them, in order, to an SdkTaskRunner; the parameters holder is not read.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderFactory2 : Function2<Scope, ParametersHolder, CredentialEventHandler> {
    override operator fun invoke(scope : Scope, params : ParametersHolder): CredentialEventHandler {
        val appSession = scope.get<AppSession>()
        val eventsRegistry = scope.get<EventsRegistry>()
        val cameraSession = scope.get<SuspendActions>()
        val runner = SdkTaskRunner(appSession, eventsRegistry, cameraSession)
       return CredentialEventHandler(runner)
    }
}
