/*
 * Builds service clients for the issuing authority, its JWKS endpoint and full-URL issuance
 * requests from one shared builder setup. The constructor reads three issuer header values from
 * settings once. createBuilder then adds JSON parsing, common and issuer headers, the API key, the
 * request-limit handler and SDK features to each new builder. issuingAuthorityApi also sets
 * authorization and error handling before building. jwksApi builds without them, and buildRequest
 * hands back an unbuilt builder carrying a per-client header.
 */
package issuance.api

import app.config5.SettingsProvider
import sdk.SdkFeature
import app.network.ApiKeyInterceptor
import network.ApiBuilder as ApiServiceFactory
import app.network.AuthorizationProvider
import app.network.CommonHeaders
import app.network.ErrorHandler
import app.network.IssuerHeaders
import json.JsonParser
import okhttp3.Interceptor
import app.network.RequestsLimitErrorHandler

class IssuanceApiProvider(
    internal val settings: SettingsProvider,
    private val json: JsonParser,
    private val authorizationProvider: AuthorizationProvider,
    private val errorHandler: ErrorHandler,
    private val requestsLimitErrorHandler: RequestsLimitErrorHandler
) {
    /**
     * These are captured once in init, so every builder from this instance sends the same issuer
     * header values even if settings change later; apiKey and enabledFeatures, by contrast, are
     * read again on each createBuilder call.
     */
    private val deviceId: String
    private val issuerUrl: String
    private val issuerToken: String

    init {
        this.deviceId = settings.endpointSettings.authUrl
        this.issuerUrl = settings.endpointSettings.remoteConfig.asString(false)
        this.issuerToken = settings.endpointSettings.authConfig.asString(false)
    }

    fun issuingAuthorityApi(baseUrl: String): IssuingAuthorityApi {
        return createBuilder(baseUrl).apply {
            authorizationProvider = this@IssuanceApiProvider.authorizationProvider
            this.errorHandler = this@IssuanceApiProvider.errorHandler
        }.build().create(IssuingAuthorityApi::class.java)
    }

    /**
     * This client is built without the authorization provider and error handler that
     * issuingAuthorityApi sets.
     */
    fun jwksApi(baseUrl: String): JwksApi {
        return createBuilder(baseUrl).build().create(JwksApi::class.java)
    }

    /** The client for requests to full URLs (the issuance package's), sent on behalf of the given client. */
    fun buildRequest(clientId: String): ApiServiceFactory.Builder {
        return createBuilder(settings.sdkSettings.serverUrl).apply {
            // header() replaces any X-Client-Id already on the request instead of adding a second
            // one; the builder is returned unbuilt so the caller can add more before building.
            interceptors.add(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Client-Id", clientId).build())
            })
        }
    }

    // Common service setup: JSON parser, headers, API key, request limit handling and SDK features.
    private fun createBuilder(baseUrl: String): ApiServiceFactory.Builder {
        return ApiServiceFactory.Builder().baseUrl(baseUrl).apply {
            json = this@IssuanceApiProvider.json
            interceptors.add(CommonHeaders())
            interceptors.add(
                IssuerHeaders(deviceId = this@IssuanceApiProvider.deviceId, issuerUrl = this@IssuanceApiProvider.issuerUrl,
                    issuerToken = this@IssuanceApiProvider.issuerToken)
            )
            interceptors.add(ApiKeyInterceptor(apiKey = this@IssuanceApiProvider.settings.sdkSettings.apiKey))
            requestsLimitErrorHandler = this@IssuanceApiProvider.requestsLimitErrorHandler
            // Each (name, value) entry becomes an SdkFeature; toSet drops equal duplicates before
            // they are added.
            sdkFeatures.addAll(this@IssuanceApiProvider.settings.sdkSettings.enabledFeatures.map { (name, value) ->
                SdkFeature(name, value)
            }.toSet())
        }
    }
}
