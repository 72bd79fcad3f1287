/*
 * Assembles the Koin module for the request layer, binding five singletons made by the factories.
 * ApiClient is the root: NotificationsApi and Authenticator use its services, and
 * RequestRepository wraps NotificationsApi.
 */
package requests

import claims.ApiClient
import claims.ClaimSigner
import claims.NotificationsApi
import app.config5.SettingsProvider
import java.net.URL
import network.Authorizer as AuthorizationProvider
import network.ErrorHandler
import network.RequestsLimitErrorHandler
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.filter.RequestRepository
import sdk.SdkFeature
import authentication.Authenticator

object RequestsModule {
    /**
     * baseUrl, apiKey and certificatePins are captured by the ApiClient lambda, so changing them
     * requires building a new module.
     */
    fun createModule(baseUrl: URL, apiKey: String, certificatePins: Set<SdkFeature>): Module = module {
        single<ApiClient>(definition = ClientFactory(baseUrl, apiKey, certificatePins))
        single<ClaimSigner>(definition = ProviderFactory)
        single<Authenticator>(definition = CombinedFactory)
        single<NotificationsApi>(definition = TokenFactory)
        single<RequestRepository>(definition = ClientWrapperFactory)
    }
}


/**
 * Unlike the other factories, this is a closure over the module arguments; the settings, both
 * error handlers and the authorizer must come from other loaded modules.
 */
private fun ClientFactory(baseUrl: URL, apiKey: String, certificatePins: Set<SdkFeature>) = { scope: Scope, _: ParametersHolder ->
    val settingsProvider = scope.get<SettingsProvider>()
    val errorHandler = scope.get<ErrorHandler>()
    val authorizationProvider = scope.get<AuthorizationProvider>()
    val requestsLimitErrorHandler = scope.get<RequestsLimitErrorHandler>()
    ApiClient(
        settings = settingsProvider.endpointSettings,
        baseUrl = baseUrl,
        allowedFingerprints = certificatePins,
        authToken = apiKey,
        authorizationProvider = authorizationProvider,
        requestsLimitErrorHandler = requestsLimitErrorHandler,
        errorHandler = errorHandler
    )
}
