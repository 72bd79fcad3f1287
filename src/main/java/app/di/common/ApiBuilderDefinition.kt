/*
 * Koin factory that assembles an ApiBuilder from the Settings and ApiConfiguration resolved out of
 * the scope. It sets the HTTP client and a fresh Json, appends three interceptors and the base
 * URL, then attaches the configuration and builds. Both dependencies must already be resolvable in
 * the scope, or the get calls fail.
 */
package app.di.common

import network.ApiBuilder
import network.ApiConfiguration as ApiConfig
import network.ApiKeyInterceptor
import network.AuthInterceptor
import network.HeaderInterceptor
import api.Json
import settings.Settings
import http.ClientConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiBuilderDefinition : Function2<Scope, ParametersHolder, ApiBuilder> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ApiBuilder {
        val settings: Settings = scope.get()
        val config = scope.get<ApiConfig>()
        val context = ClientConfig(
            settings = settings,
            apiConfig = config,
            json = Json(),
        )
        val builder = ApiBuilder.Builder()
        context.settings.api.let { keys ->
            builder.httpClient = keys.client()
        }
        builder.json = context.json
        context.settings.headers.let { headers ->
            val userAgent = headers.userAgent()
            // Device id and locale reach the header interceptor as their string forms.
            val deviceId = headers.deviceId().toString()
            val locale = headers.locale().toString()
            // Interceptors are appended in the order auth, header, then API key.
            builder.interceptors.add(AuthInterceptor())
            builder.interceptors.add(HeaderInterceptor(userAgent, deviceId, locale))
            builder.interceptors.add(ApiKeyInterceptor(context.settings.api.getApiKey()))
        }
        // apiConfig is set after baseUrl and before build, so the built instance receives it.
        return builder
            .baseUrl(context.settings.api.baseUrl())
            .apply { apiConfig = context.apiConfig }
            .build()
    }
}
