/*
 * Builds a FinishRenbeTixUseCase for Koin by resolving six dependencies from the given scope and
 * wiring them into its named constructor parameters. The scope must provide each of these types,
 * or the lookup fails before any use case is built.
 */
package enrollment.di

import app.wallet2.ClientScope
import credentials.StoreNewCredentialUseCase
import device.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.BiometricsConfigStore
import registration.FinishRenbeTixUseCase
import registration.IdentityProviderImpl
import registration.MinutiaeStore
import systemevents.EventRetryTrigger

internal object CredentialStoreFactory : Function2<Scope, ParametersHolder, FinishRenbeTixUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): FinishRenbeTixUseCase {
        val storeNewCredentialUseCase = scope.get<StoreNewCredentialUseCase>()
        val triggerResetAppState = scope.get<EventRetryTrigger>()
        val biometricsConfigStore = scope.get<BiometricsConfigStore>()
        val minutiaeStore = scope.get<MinutiaeStore>()
        val deviceInfoProvider = scope.get<DeviceInfoProvider>()
        val clientScope = scope.get<ClientScope>()

        // The session provider is not looked up in the scope: each call builds a new
        // IdentityProviderImpl from the client scope and device info. The other arguments are the
        // resolved instances, passed under parameter names that differ from their types.
        return FinishRenbeTixUseCase(
            repository = storeNewCredentialUseCase,
            eventSink = triggerResetAppState,
            sessionProvider = IdentityProviderImpl(clientScope, deviceInfoProvider),
            accountProvider = biometricsConfigStore,
            transactionStore = minutiaeStore
        )
    }
}
