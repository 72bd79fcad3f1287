package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory2 : Function2<Scope, ParametersHolder, AnalyticsRouter> {
    override operator fun invoke(scope : Scope, params : ParametersHolder): AnalyticsRouter {
        val appSession = scope.get<AppSession>()
        val eventsRegistry = scope.get<EventsRegistry>()
        val cameraSession = scope.get<CameraSession>()
        // Each call builds a new runner and router from the scope's current session, registry and
        // camera session; params are not used.
        val runner = SdkTaskRunner(appSession, eventsRegistry, cameraSession)
       return AnalyticsRouter(runner)
    }
}
