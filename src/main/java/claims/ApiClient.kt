package claims

import app.config5.EndpointSettings
import java.net.URL
import network.ApiBuilder
import network.ApiKeyInterceptor
import network.Authorizer
import network.ErrorHandler
import network.RequestsLimitErrorHandler
import sdk.SdkFeature

/**
 * The claims server's client: one configured HTTP client (base URL, certificate pins, API key, authorization and
 * error handlers) that makes both the claims and the notifications services.
 */
class ApiClient(
    val settings: EndpointSettings,
    baseUrl: URL,
    allowedFingerprints: Set<SdkFeature>,
    authToken: String,
    authorizationProvider: Authorizer,
    requestsLimitErrorHandler: RequestsLimitErrorHandler,
    errorHandler: ErrorHandler
) {
    private val factory: ApiBuilder = ApiBuilder.Builder().baseUrl(baseUrl.toString()).apply {
        addInterceptor(ApiKeyInterceptor(authToken))
        certificatePins.addAll(allowedFingerprints)
        this.authorizationProvider = authorizationProvider
        this.requestsLimitErrorHandler = requestsLimitErrorHandler
        this.errorHandler = errorHandler
    }.build()

    val claimsService: ClaimsApi = factory.create(ClaimsApi::class.java)

    val notificationsService: NotificationApi = factory.create(NotificationApi::class.java)
}
